package unnamed;

/** A paragraph of a {@link ParagraphSet} with the text range it covers and its top. */
public final class ParagraphEntry {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final float top;

    public ParagraphEntry(TextParagraph paragraph, int startIndex, int endIndex, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.top = top;
    }
}
