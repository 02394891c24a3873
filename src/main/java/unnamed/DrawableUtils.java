package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8 helper bag (was missing): icon caches and getters of the settings rows, and the
 * single-value composition-local provider. Other parts may add their members.
 */
public class DrawableUtils {
    /** Caches of icons the rows build inline on first use. */
    public static ImageVector autorenewIcon;
    public static ImageVector formatListNumberedIcon;

    protected DrawableUtils() {
    }

    /** The subtitle search rows' icon (Material Filled.Search). */
    public static ImageVector getIcon() {
        return MaterialIcons.get("Filled.Search");
    }

    /** The remote key rows' icon (Material Filled.Tv: the TV remote's keys). */
    public static ImageVector remoteKeyIcon() {
        return MaterialIcons.get("Filled.Tv");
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

    /** Hands an uncaught coroutine exception to the context's exception handler (or the thread's). */
    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
