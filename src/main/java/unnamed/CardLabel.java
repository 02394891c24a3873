package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A card or button label: the string {@code textRes} in the label style (the card's content row pads it). */
public final class CardLabel implements Function3 {
    private final int textRes;

    CardLabel(int textRes) {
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
            TextComposable.text(text, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L,
                    0, false, 1, 0, style, c, 0, 3072, 57338);
        }
        return Unit.INSTANCE;
    }
}
