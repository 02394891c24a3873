package unnamed;

/** Measures of a TV card (TvCardContent): the accent bar of the highlighted card and the text padding, in dp. */
public final class TvCardStyle {
    public static final float highlightBarWidth = 3;
    public static final Shape highlightBarShape = Shapes.rounded(2);
    public static final float textPaddingHorizontal = 16;
    public static final float textPaddingVertical = 12;

    private TvCardStyle() {
    }
}
