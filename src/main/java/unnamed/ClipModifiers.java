package unnamed;

/**
 * Clip modifiers.
 */
public abstract class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(new ClipElement(RectangleShape.INSTANCE));
    }
}
