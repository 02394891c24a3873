package unnamed;

/** The theme's colour roles as {@code ThemeColors.palette} hands them out; {@link #base} holds the plain content colours. */
public final class ThemePalette {
    public final Base base;

    public ThemePalette(Base base) {
        this.base = base;
    }

    /** The plain content colours: text on the app's background. */
    public static final class Base {
        public final long textColor;

        public Base(long textColor) {
            this.textColor = textColor;
        }
    }
}
