package unnamed;

/** What the player overlay asks of the theme: whether its background is dark (the ambilight glow is drawn stronger then). */
public final class ThemeSpec {
    /** The app's theme: its background colour is {@link ColorPalette#background}. */
    public static final ThemeSpec APP = new ThemeSpec(ColorPalette.background);

    public final long background;
    public final boolean isDark;

    public ThemeSpec(long background) {
        this.background = background;
        // Packed sRGB colours keep ARGB in the upper 32 bits; dark when the relative luminance is under a half.
        int argb = (int) (background >>> 32);
        float luminance = (0.2126F * ((argb >> 16) & 0xFF) + 0.7152F * ((argb >> 8) & 0xFF) + 0.0722F * (argb & 0xFF)) / 255.0F;
        this.isDark = luminance < 0.5F;
    }
}
