package unnamed;

/** Font families the screens use beside the theme's: the monospaced one codes are shown in. */
public final class FontDefaults {
    public static final FontFamily codeFamily = FontFamily.Monospace;

    private FontDefaults() {
    }
}
