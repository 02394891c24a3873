package unnamed;

/** Resolves the families the platform knows by name; loader makes the typefaces. */
public final class PlatformResolver {
    public final TypefaceLoader loader;

    public PlatformResolver(TypefaceLoader loader) {
        this.loader = loader;
    }
}
