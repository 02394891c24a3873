package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8 helper bag (was missing): icon caches and getters of the settings rows, and the
 * single-value composition-local provider. Other parts may add their members.
 */
public final class DrawableUtils {
    /** Caches of icons the rows build inline on first use. */
    public static ImageVector autorenewIcon;
    public static ImageVector formatListNumberedIcon;

    private DrawableUtils() {
    }

    /** The audio language row's icon. */
    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Audiotrack");
    }

    public static ImageVector userAgentIcon() {
        return MaterialIcons.get("Filled.Language");
    }

    public static ImageVector retentionIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    public static void provide(ProvidedValue provided, Function2 content, Composer composer, int changed) {
        CompositionLocals.provide(provided, content, composer, changed);
    }
}
