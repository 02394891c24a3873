package unnamed;

/**
 * Border modifiers: a stroke {@code width} dp wide (0 means one pixel) around a shape.
 */
public abstract class BorderModifiers {
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(width, new SolidColor(color), shape));
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderElement(width, brush, shape));
    }
}
