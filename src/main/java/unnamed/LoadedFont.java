package unnamed;

/** A font of a family as loaded: its typeface and the weight and style it was made with. */
public final class LoadedFont {
    public final Object typeface;
    public final FontWeight weight;
    public final int style;

    public LoadedFont(Object typeface, FontWeight weight, int style) {
        this.typeface = typeface;
        this.weight = weight;
        this.style = style;
    }
}
