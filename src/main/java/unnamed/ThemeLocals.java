package unnamed;

/** Holder of the theme locals under the setup screens' name: the app theme ({@link LocalTheme#typography}). */
public final class ThemeLocals {
    public static final LocalKey typography = LocalTheme.typography;

    private ThemeLocals() {
    }
}
