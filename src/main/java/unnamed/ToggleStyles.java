package unnamed;

import tv.dalrimex.app.R;

/**
 * The labels inside the player help panel's two cards (DeviceStatsScreen.PlayerHelpPanel):
 * "Aceptar" and "Mando a distancia" (where the remote's keys are assigned). No file gives them, so
 * they are the app's own strings for those two acts.
 */
public final class ToggleStyles {
    public static final ComposableFunction onStyle = new ComposableFunction(1365160001, new CardLabel(R.string.action_accept), false);
    public static final ComposableFunction offStyle = new ComposableFunction(1365160002, new CardLabel(R.string.settings_remote_title), false);

    private ToggleStyles() {
    }
}
