package unnamed;

/** R8 helper bag of the setup screens: clipping, border strokes and the cached back-arrow icon. */
public final class Drawing {
    /** AutoMirrored.Filled.ArrowBack, built once by ModifierUtils.SourceForm. */
    public static ImageVector arrowBackIcon;

    private Drawing() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static BorderStroke stroke(float width, long color) {
        return BorderStroke.of(width, color);
    }
}
