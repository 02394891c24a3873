package unnamed;

/** The cancel step of tearing down a {@link dM0}: its running work stops. */
public final class q20 {
    private q20() {
    }

    public static void cancelAll(dM0 owner) {
        if (owner.job != null) {
            owner.job.cancel(null);
            owner.job = null;
        }
    }
}
