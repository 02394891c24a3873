package unnamed;

/** R8 constant bag (was missing): vector path defaults. Other parts may add their members. */
public final class ColorTokens {
    /** Default fill type of a vector path (non-zero winding). */
    public static final int defaultFillType = 0;
    public static final int defaultFill = 0;

    private ColorTokens() {
    }
}
