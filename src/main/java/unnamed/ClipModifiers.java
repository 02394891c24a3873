/*
 * Static helpers that append a clip element to a modifier chain. clipToBounds clips to the
 * rectangle shape over the bounds.
 */
package unnamed;

/**
 * Clip modifiers.
 */
public abstract class ClipModifiers {
    public static BorderStroke borderStroke(float width, long color) {
        return BorderStroke.of(width, color);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(new ClipElement(RectangleShape.INSTANCE));
    }
}
