package unnamed;

import kotlin.jvm.functions.Function0;

/** The composition local of the overlay's {@link ThemeSpec}; the app's theme where none is provided. */
public final class Palette {
    private static final StaticLocal THEME_SPEC = new StaticLocal("LocalThemeSpec", new Function0() {
        @Override
        public Object invoke() {
            return ThemeSpec.APP;
        }
    });

    private Palette() {
    }

    public static LocalKey localThemeSpec() {
        return THEME_SPEC;
    }
}
