package unnamed;

import tv.dalrimex.app.R;

/**
 * The labels inside the error panel's two cards (DeviceStatsScreen.renderTwoToggles): "Reintentar"
 * and "Guía" (the guide opens, to pick another channel).
 */
public final class Overlays {
    public static final ComposableFunction firstContent = new ComposableFunction(-1798795305, new CardLabel(R.string.action_retry), false);
    public static final ComposableFunction secondContent = new ComposableFunction(200736770, new CardLabel(R.string.player_menu_guide), false);

    private Overlays() {
    }
}
