package unnamed;

/**
 * R8 helper bag (was missing): the check-mark icon of selection rows.
 */
public final class CommonUi {
    private CommonUi() {
    }

    public static ImageVector getCheckIcon() {
        return MaterialIcons.get("Filled.Check");
    }

    /** Filled.Warning: partial-block and could-not-check states of the carrier check. */
    public static ImageVector warningIcon() {
        return MaterialIcons.get("Filled.Warning");
    }

    /** checkIcon(): the same check mark under the paywall's spelling. */
    public static ImageVector checkIcon() {
        return getCheckIcon();
    }

    /** LaunchedEffect with one key (-> Effects). */
    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }
}
