/*
 * Draws the two texts of a card row; it is called with the row scope, a focus flag, the composer
 * and a changed mask. The logo state is read on every call, so a new logo value shows the next
 * time this content runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/** Content of the channel editor's logo card: the title, then the logo address or "none". */
public final class DismissAction implements Function4 {
    public final MutableState logoState;

    public DismissAction(MutableState logoState) {
        this.logoState = logoState;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RowScope row = (RowScope) scope;
        boolean isFocused = (Boolean) focused;
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        String logo = (String) logoState.getValue();
        // The title takes weight 1 of the row, so the value text sits after it. Focus switches the
        // title's color from textSecondary to textPrimary.
        TextComposable.text(StringResources.stringResource(R.string.channel_editor_logo_title, composer), row.weight(EmptyModifier.INSTANCE, 1.0F, true),
                isFocused ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.body, composer, 0, 3120, 55290);
        // A null or blank logo, for example "   ", shows the hint string instead; any other value
        // is shown as stored.
        String value = logo != null && !StringUtil.isBlank(logo) ? logo : StringResources.stringResource(R.string.channel_editor_logo_hint, composer);
        // Focus switches the value's color from textMuted to accent.
        TextComposable.text(value, null, isFocused ? ColorPalette.accent : ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                theme.labelSmall, composer, 0, 3120, 55290);
        return Unit.INSTANCE;
    }
}
