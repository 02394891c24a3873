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
}
