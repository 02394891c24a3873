package unnamed;

/** A font request: the family (source), weight, style index (0 normal, 1 italic) and the synthesis flags. */
public final class LoadRequest {
    public final Source source;
    public final FontWeight weight;
    public final int index;
    public final int style;

    public LoadRequest(Source source, FontWeight weight, int index, int style) {
        this.source = source;
        this.weight = weight;
        this.index = index;
        this.style = style;
    }
}
