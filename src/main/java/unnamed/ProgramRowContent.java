/*
 * Lays out one source row from left to right inside a RowScope. It shows the source's number, a
 * label that takes the width left, then an optional status chip and badge, and last the OK hint.
 * The row passes focus in each time it draws. Focus only changes the label colour and the hint,
 * while highlighted only colours the number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of ChatItemContent.ProgramRow: the source's position, its label (or URL), a chip with its
 * test result, "default" for the source the channel plays first, and the OK hint while focused.
 */
public final class ProgramRowContent implements Function4 {
    public final int index;
    public final boolean highlighted;
    public final SourceTestState status;
    public final boolean selected;
    public final Candidate item;

    public ProgramRowContent(int index, boolean highlighted, SourceTestState status, boolean selected, Candidate item) {
        this.index = index;
        this.highlighted = highlighted;
        this.status = status;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RowScope row = (RowScope) scope;
        boolean isFocused = (Boolean) focused;
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        // Shown numbers start at 1, so index 0 reads "1". The highlighted row's number takes the
        // accent colour, the others a muted one.
        TextComposable.text(String.valueOf(index + 1), null, highlighted ? ColorPalette.accent : ColorPalette.textMuted, 0L, FontWeights.semiBold, null, 0L, null, 0L,
                0, false, 1, 0, theme.labelSmall, composer, 0, 3072, 57338);
        // A null or blank label falls back to the URL. For example, a label of "  " shows the
        // source's URL instead.
        String label = item.label != null && !StringUtil.isBlank(item.label) ? item.label : item.url;
        TextComposable.text(label, row.weight(EmptyModifier.INSTANCE, 1.0F, true), isFocused ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null,
                0L, null, 0L, 2, false, 1, 0, theme.body, composer, 0, 3120, 55290);
        // The optional chip and badge sit in their own replaceable group. The calls after them
        // keep their place in the composition whether or not these are drawn.
        composer.startReplaceGroup(-927341602);
        // A source with no test state yet shows no chip.
        if (status != null) {
            ChatItemContent.StatusChip(status.label, status.color, true, composer, 0);
        }
        if (!selected) {
            ChatItemContent.Badge(StringResources.stringResource(2131755345, composer), composer, 0);
        }
        composer.end(false);
        ChatItemContent.OkHint(0, composer, isFocused);
        return Unit.INSTANCE;
    }
}
