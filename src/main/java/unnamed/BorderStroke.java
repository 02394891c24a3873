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

    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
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
}
