package unnamed;

/** Defaults of vector paths: the fill type (0 = non-zero winding, 1 = even-odd). */
public final class VectorDefaults {
    public static final int defaultFill = 0;
    public static final int defaultFillType = defaultFill;
    public static final int fillType = defaultFill;
    public static final int DEFAULT = defaultFill;
    public static final int DEFAULT_FILL_TYPE = defaultFill;

    private VectorDefaults() {
    }
}
