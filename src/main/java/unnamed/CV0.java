package unnamed;

/** The release step of tearing down a {@link dM0}: it is marked released. */
public final class CV0 {
    private CV0() {
    }

    public static void Q(dM0 owner) {
        owner.released = true;
    }
}
