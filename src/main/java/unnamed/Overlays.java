package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The labels inside the protected-section panel's two cards (DeviceStatsScreen.renderTwoToggles):
 * "Introduce el PIN" and "Cancelar".
 */
public final class Overlays {
    public static final ComposableFunction firstContent = new ComposableFunction(-1798795305, new Label(R.string.parental_pin_enter_title), false);
    public static final ComposableFunction secondContent = new ComposableFunction(200736770, new Label(R.string.action_cancel), false);

    private Overlays() {
    }

    /** A card label: the string in the label style, padded inside the card. */
    private static final class Label implements Function3 {
        private final int textRes;

        Label(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                String text = StringResources.stringResource(this.textRes, c);
                TextStyle style = ((ThemeColors) c.consume(LocalTheme.key)).labelStyle;
                TextComposable.text(text, Paddings.padding(EmptyModifier.INSTANCE, 16, 0), ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L,
                        0, false, 1, 0, style, c, 0, 3072, 57338);
            }
            return Unit.INSTANCE;
        }
    }
}
