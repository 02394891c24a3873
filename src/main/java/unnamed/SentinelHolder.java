package unnamed;

/** The shared default marker. */
public final class SentinelHolder {
    public static final Sentinel DEFAULT = new Sentinel("DEFAULT");

    private SentinelHolder() {
    }
}
