package unnamed;

/**
 * The focus look of a recent-list row (DeviceStatsScreen.renderRecentItem): while the row is
 * focused a rounded accent tint lies behind it; otherwise the modifier is left as it is.
 */
public final class PressHandler {
    public final boolean focused;

    public PressHandler(boolean focused) {
        this.focused = focused;
    }

    public Modifier apply(Modifier modifier) {
        return focused ? BackgroundModifiers.background(modifier, ColorPalette.selectedWash, Shapes.rounded(10)) : modifier;
    }
}
