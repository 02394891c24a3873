package unnamed;

/** What a text field's text was laid out from: the shown text, its style and the overflow mode (3 = visible, not clipped). */
public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyle style;
    public final int overflow;

    public LayoutInput(AnnotatedText text, TextStyle style, int overflow) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
    }
}
