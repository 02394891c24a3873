package unnamed;

/** R8 constant bag (was missing): vector path defaults. Other parts may add their members. */
public final class ColorTokens {
    /** Default fill type of a vector path (non-zero winding). */
    public static final int defaultFillType = 0;
    public static final int defaultFill = 0;
    public static final int defaultToken = 0;

    private ColorTokens() {
    }

    public static final int DEFAULT = 0;

    public static final int defaultTint = 0;

    /** Black as a packed colour (the fill of icon paths before tinting). */
    public static final long BLACK = ColorValue.black;

    /** Index of the default entry of a token table. */
    public static final int DEFAULT_INDEX = 0;

    /** The unspecified packed value (no colour / no duration given). */
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;
}
