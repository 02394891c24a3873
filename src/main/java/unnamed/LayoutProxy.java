package unnamed;

/**
 * A text field's layout as its key commands see it: the laid-out text and the height of the part
 * on screen, by which page moves jump.
 */
public final class LayoutProxy {
    public final LayoutResult result;
    /** The visible height of the inner text field, in pixels (the whole text until the field is measured smaller). */
    public float visibleHeight;

    public LayoutProxy(LayoutResult result) {
        this.result = result;
        this.visibleHeight = (int) (result.size & 0xffffffffL);
    }

    public LayoutResult getValue() {
        return result;
    }
}
