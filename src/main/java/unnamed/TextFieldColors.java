/*
 * Holds nine packed colour longs for a text field and picks the focused or unfocused member of
 * three pairs from a boolean. The cursor, selection and label colours are plain fields with no
 * picker.
 */
package unnamed;

/**
 * The colours of a text field (packed colour longs): text, container and outline, each focused and
 * not, the cursor and the label.
 */
public final class TextFieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long cursorColor;
    public final long selectionColor;
    public final long labelColor;

    public TextFieldColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor, long unfocusedContainerColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long cursorColor, long selectionColor, long labelColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.cursorColor = cursorColor;
        this.selectionColor = selectionColor;
        this.labelColor = labelColor;
    }

    /**
     * The text field calls this with its current focus state, so a focus change switches the text
     * colour on the next composition.
     */
    public long textColor(boolean focused) {
        return focused ? focusedTextColor : unfocusedTextColor;
    }

    public long containerColor(boolean focused) {
        return focused ? focusedContainerColor : unfocusedContainerColor;
    }

    /**
     * The text field pairs this outline colour with a border width of 2 when focused and 1
     * otherwise.
     */
    public long indicatorColor(boolean focused) {
        return focused ? focusedIndicatorColor : unfocusedIndicatorColor;
    }
}
