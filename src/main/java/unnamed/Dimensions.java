package unnamed;

/** Sizes of the text field's parts in dp. */
public final class Dimensions {
    /** The cursor's width. */
    public static final float UNIT = 2.0F;

    private Dimensions() {
    }
}
