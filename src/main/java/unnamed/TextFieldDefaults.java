package unnamed;

/**
 * Default text field colours: white text on a dark container, a light outline when focused.
 */
public final class TextFieldDefaults {
    public static final TextFieldDefaults instance = new TextFieldDefaults();
    /** The holder as the compiled code reads it (Li0.a). */
    public static final TextFieldDefaults a = instance;
    public static final TextFieldColors DEFAULT_COLORS = new TextFieldColors(0xFFFFFFFFL << 32, 0xFFE0E0E0L << 32,
            0xFF2A2A2AL << 32, 0xFF202020L << 32, 0xFFFFFFFFL << 32, 0xFF808080L << 32, 0xFFFFFFFFL << 32, 0xFF808080L << 32,
            0xFFB0B0B0L << 32);

    private TextFieldDefaults() {
    }

    /**
     * colors(focused text, unfocused text, focused container, unfocused container, focused outline,
     * unfocused outline, cursor, selection, label); the composer and flags of a composable call
     * are not needed.
     */
    public static TextFieldColors colors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long cursorColor,
            long selectionColor, long labelColor, Composer composer, int defaults) {
        return new TextFieldColors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor,
                focusedIndicatorColor, unfocusedIndicatorColor, cursorColor, selectionColor, labelColor);
    }

    public static TextFieldColors c(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long cursorColor,
            long selectionColor, long labelColor, Composer composer, int defaults) {
        return colors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, focusedIndicatorColor,
                unfocusedIndicatorColor, cursorColor, selectionColor, labelColor, composer, defaults);
    }
}
