package unnamed;

import tv.dalrimex.app.R;

/**
 * The labels inside the protected-section panel's two cards (DeviceStatsScreen.renderTwoToggles):
 * "Introduce el PIN" and "Cancelar".
 */
public final class Overlays {
    public static final ComposableFunction firstContent = new ComposableFunction(-1798795305, new CardLabel(R.string.parental_pin_enter_title), false);
    public static final ComposableFunction secondContent = new ComposableFunction(200736770, new CardLabel(R.string.action_cancel), false);

    private Overlays() {
    }
}
