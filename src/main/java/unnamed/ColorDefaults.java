package unnamed;

/** R8 bag (was missing): modifiers of the search cards. Others may add members. */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** The playlists menu's rename row icon. */
    public static ImageVector icon() {
        return MaterialIcons.get("Filled.FormatSize");
    }

    /** aspectRatio(ratio) (width / height). */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    /** The bottom navigation tab's background when it is neither raised nor chosen (none). */
    public static final long fallback = ColorValue.transparent;

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }
}
