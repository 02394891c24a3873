/*
 * Static forwarding helpers: aspectRatio goes to ColorDefaults and clip goes to ClipModifiers, and
 * each returns the modifier chain that helper builds.
 */
package unnamed;

/** R8 bag of shape modifiers (delegates). */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return ColorDefaults.aspectRatio(modifier, ratio);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
