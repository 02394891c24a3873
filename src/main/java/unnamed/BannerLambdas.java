package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The labels inside the import banner's two buttons: "Detalles" (opens the import details) and
 * "Cerrar" (hides the finished refreshes).
 */
public final class BannerLambdas {
    public static final ComposableFunction detailsContent = new ComposableFunction(-1143307612, new Label(R.string.channel_action_details), false);
    public static final ComposableFunction dismissContent = new ComposableFunction(-1143300954, new Label(R.string.action_close), false);

    private BannerLambdas() {
    }

    /** A button label: the string in the button's text style, padded inside the card. */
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
