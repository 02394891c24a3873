package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition local of the app theme ({@link ThemeColors}); the default theme where none is
 * provided.
 */
public abstract class LocalTheme {
    public static final StaticLocal key = new StaticLocal("LocalTheme", new Function0() {
        @Override
        public Object invoke() {
            return ThemeColors.DEFAULT;
        }
    });
}
