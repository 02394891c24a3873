package unnamed;

/**
 * Background modifiers: a colour (packed long) or a brush, in a shape.
 */
public abstract class BackgroundModifiers {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new SolidColor(color), shape, 1f));
    }

    public static Modifier background(Modifier modifier, Brush brush, Shape shape, float alpha) {
        return modifier.then(new BackgroundElement(brush, shape, alpha));
    }

    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape) {
        return background(modifier, brush, shape, 1f);
    }
}
