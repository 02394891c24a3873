package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composed modifier of a focus card (DeviceStatsScreen.renderScaledItem): while the card holds
 * focus it lies on a faint highlight-coloured rounded background.
 */
public final class ScaleInputHandler implements Function3 {
    public final boolean focused;

    public ScaleInputHandler(boolean focused) {
        this.focused = focused;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Modifier base = (Modifier) modifier;
        if (!focused) {
            return base;
        }
        return BackgroundModifiers.background(base, ColorValue.withAlpha(0.12F, ColorPalette.highlight), Shapes.rounded(10f));
    }
}
