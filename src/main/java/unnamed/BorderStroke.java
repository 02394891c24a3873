package unnamed;

/**
 * A border: a stroke {@link #width} dp wide painted with {@link #brush}. The first commit also
 * reaches some colour helpers through this name ({@link #withAlpha}, {@link #Black},
 * {@link #colorsEqual}); they delegate to {@link ColorConverter}.
 */
public final class BorderStroke {
    public static final long Black = ColorValue.black;
    public static final long BLACK = ColorValue.black;
    public static final long TRANSPARENT = ColorValue.transparent;
    /** Read by code that touched the colour class before using it; carries no value. */
    public static final int marker = 0;

    /** A TV card surface's own container colour: none (the card paints its fill itself). */
    public static final long defaultColor = ColorValue.transparent;

    public final float width;
    public final Brush brush;
    /** The colour of a one-colour border (unspecified for a gradient). */
    public final long color;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
        this.color = brush instanceof SolidColor ? ((SolidColor) brush).value : ColorConverter.Unspecified;
    }

    /** A border of one colour (a packed colour long). */
    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, new SolidColor(color));
    }

    public static BorderStroke borderStroke(float width, long color) {
        return of(width, color);
    }

    public static BorderStroke borderParams(float width, long color) {
        return of(width, color);
    }

    public static BorderStroke stroke(float width, long color) {
        return of(width, color);
    }

    public static BorderStroke border(float width, long color) {
        return of(width, color);
    }

    /** {@code color} with its alpha set to {@code alpha}. */
    public static long withAlpha(float alpha, long color) {
        return ColorConverter.withAlpha(color, alpha);
    }

    public static boolean colorsEqual(long color, long other) {
        return color == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderStroke && ((BorderStroke) other).width == width && ((BorderStroke) other).brush.equals(brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + brush.hashCode();
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + width + ", brush=" + brush + ")";
    }

    /** The neutral colour of the palette (timeshift badge). */
    public static final long NEUTRAL = ColorPalette.NEUTRAL;
    /** The highlight colour of a focused row's text (the accent). */
    public static final long highlight = ColorPalette.accent;
}
