/*
 * The single instance of the settings hub destination, whose toString returns the fixed label.
 */
package unnamed;

/**
 * The settings hub.
 */
public final class SettingsScreen implements DetailItem {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
