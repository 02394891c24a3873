package unnamed;

/**
 * A text field's text as shown after its visual transformation (TransformedText): the shown
 * {@link #text} and the {@link #offsetMapping} between the typed and the shown offsets.
 */
public final class ScrollSpec {
    public final CharSequence text;
    public final Navigator offsetMapping;

    public ScrollSpec(CharSequence text, Navigator offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollSpec)) {
            return false;
        }
        ScrollSpec that = (ScrollSpec) other;
        return String.valueOf(text).equals(String.valueOf(that.text)) && offsetMapping.equals(that.offsetMapping);
    }

    @Override
    public int hashCode() {
        return String.valueOf(text).hashCode() * 31 + offsetMapping.hashCode();
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
