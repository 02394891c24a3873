package unnamed;

/**
 * A packed colour long in a box, with the common colours.
 */
public final class ColorValue {
    public static final long transparent = ColorConverter.color(0x00000000);
    public static final long TRANSPARENT = transparent;
    public static final long black = ColorConverter.color(0xff000000);
    public static final long white = ColorConverter.color(0xffffffff);
    public static final long RED = ColorConverter.color(0xffff0000);
    public static final long GREEN = ColorConverter.color(0xff00ff00);
    public static final long YELLOW = ColorConverter.color(0xffffff00);
    public static final long BLUE = ColorConverter.color(0xff0000ff);
    public static final long defaultColor = white;
    public static final long neutral = white;
    /** The fill of a vector icon path (tinted when drawn). */
    public static final long iconColor = black;
    public static final long UNSPECIFIED = ColorConverter.Unspecified;
    public static final long unspecified = ColorConverter.Unspecified;

    /** The class's stability marker (Compose's {@code $stable}) that compiled code reads and drops. */
    public static final int MARKER = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorValue box(long value) {
        return new ColorValue(value);
    }

    /** {@code color} with its alpha set to {@code alpha}. */
    /** The alpha of a packed colour, 0..1. */
    public static float alpha(long color) {
        return ColorConverter.alpha(color);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorConverter.withAlpha(color, alpha);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(#" + Integer.toHexString(ColorConverter.toArgb(value)) + ")";
    }

    /** Text on a focused pill of the channel editor, and the border of an active switch. */
    public static final long focusedText = ColorConverter.color(0xFFDFE6ECL);
    public static final long activeBorder = ColorConverter.color(0xFFFFB13BL);

    public static final long brandColor = ColorPalette.accent;
}
