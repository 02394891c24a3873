package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a tab chip (MediaPlayerUtils.SelectableChip): its label, bold while selected (in the
 * text colour: a focused chip is filled with the accent), and the number of entries when there are any.
 */
public final class ChipLabelContent implements Function3 {
    public final int count;
    public final String label;
    public final boolean selected;

    public ChipLabelContent(int count, String label, boolean selected) {
        this.count = count;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = Paddings.padding(EmptyModifier.INSTANCE, 12f);
        ScreenParts.row(modifier, 8f, composer, () -> {
            ScreenParts.label(label, ColorPalette.textPrimary, 16, selected, composer);
            if (count > 0) {
                ScreenParts.label(String.valueOf(count), ColorPalette.textSecondary, 14, false, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
