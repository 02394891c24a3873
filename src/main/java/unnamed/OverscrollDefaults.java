package unnamed;

/** The overscroll effect lazy layouts get by default: none (a TV list stops at its ends without a glow or stretch). */
public final class OverscrollDefaults {
    private OverscrollDefaults() {
    }

    public static Object remember(Composer composer) {
        return null;
    }
}
