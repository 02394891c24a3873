package unnamed;

/**
 * R8 bag (was missing) of the settings rows under the names some settings lists call them:
 * delegates to the row composables of {@link UiComponents}.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** A row with a value: {@link UiComponents#ToggleOption}. */
    public static void valueRow(String title, ActionCallback onClick, Modifier modifier, String subtitle, String hint,
            ImageVector icon, boolean highlighted, boolean selected, boolean inactive, int maxLines, Composer composer,
            int flags, int defaultMask) {
        UiComponents.ToggleOption(title, onClick, modifier, subtitle, hint, icon, highlighted, selected, inactive, maxLines,
                composer, flags, defaultMask);
    }

    /** A row with a switch: {@link UiComponents#ToggleRow}. */
    public static void switchRow(String title, boolean checked, ActionCallback onToggle, EmptyModifier modifier,
            String subtitle, ImageVector icon, boolean selected, boolean inactive, Composer composer, int flags,
            int defaultMask) {
        UiComponents.ToggleRow(title, checked, onToggle, modifier, subtitle, icon, selected, inactive, composer, flags,
                defaultMask);
    }

    /** A row that runs an action: {@link UiComponents#SettingsItem}. */
    public static void actionRow(int flags, int defaultMask, Composer composer, ActionCallback onClick, ImageVector icon,
            Modifier modifier, String title, String subtitle, boolean dimmed) {
        UiComponents.SettingsItem(flags, defaultMask, composer, onClick, icon, modifier, title, subtitle, dimmed);
    }
}
