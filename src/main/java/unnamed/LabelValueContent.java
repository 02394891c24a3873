/*
 * Lays out one info row inside a row scope: the label takes all free width through a weight of 1,
 * and the value follows at its own width. Both switch colour when the row is focused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of ChatItemContent.InfoRow (kind 0): the label taking the free width, then the value. */
public final class LabelValueContent implements Function4 {
    public final String label;
    public final int kind;
    public final String value;

    public LabelValueContent(String label, int kind, String value) {
        this.label = label;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RowScope row = (RowScope) scope;
        boolean isFocused = (Boolean) focused;
        // The theme read from LocalTheme supplies the body style for the label and labelSmall for
        // the value.
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        TextComposable.text(label, row.weight(EmptyModifier.INSTANCE, 1.0F, true), isFocused ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null,
                0L, null, 0L, 2, false, 1, 0, theme.body, composer, 0, 3120, 55290);
        // Focused rows show the value in the accent colour, others in textMuted.
        TextComposable.text(value, null, isFocused ? ColorPalette.accent : ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                theme.labelSmall, composer, 0, 3120, 55290);
        return Unit.INSTANCE;
    }
}
