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

    // The same local under the spellings of its call sites.
    public static final StaticLocal current = key;
    public static final StaticLocal local = key;
    public static final StaticLocal LocalAppTypography = key;
    public static final StaticLocal Key = key;
    public static final StaticLocal KEY = key;
    public static final StaticLocal LOCAL = key;
    public static final StaticLocal INSTANCE = key;
    public static final StaticLocal instance = key;
    public static final StaticLocal theme = key;
    public static final StaticLocal localTheme = key;
    public static final StaticLocal typography = key;
    public static final StaticLocal a = key;
}
