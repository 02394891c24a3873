package unnamed;

/**
 * Styled text with its font size: {@code fontSize} in the unit {@code fontSizeSpec} (a
 * TypedValue COMPLEX_UNIT, Integer.MIN_VALUE when unset), the size unset being -Float.MAX_VALUE.
 */
public final class SpanState {
    public CharSequence text;
    public float fontSize = -3.4028235E38f;
    public int fontSizeSpec = Integer.MIN_VALUE;

    public SpanState(CharSequence text) {
        this.text = text;
    }
}
