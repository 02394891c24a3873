/*
 * Draws the favourite button's row. A label fills the free width and the OK hint sits after it,
 * and both follow the row's focus as the row passes it in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tv.dalrimex.app.R;

/** Content of the channel editor's favourite button: "remove from" or "add to favourites". */
public final class PreviewAction implements Function4 {
    /**
     * Whether the channel is a favourite now. It picks both the label text and the unfocused label
     * colour.
     */
    public final boolean favorite;

    public PreviewAction(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RowScope row = (RowScope) scope;
        boolean isFocused = (Boolean) focused;
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        String label = StringResources.stringResource(favorite ? R.string.detail_favorite_remove : R.string.detail_favorite_add, composer);
        // Focus wins and shows the primary text colour. Unfocused, a favourite shows the accent
        // and a non-favourite the secondary colour. A weight of 1 lets the label take the width
        // the hint leaves.
        TextComposable.text(label, row.weight(EmptyModifier.INSTANCE, 1.0F, true), isFocused ? ColorPalette.textPrimary : favorite ? ColorPalette.accent : ColorPalette.textSecondary,
                0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.body, composer, 0, 3120, 55290);
        ChatItemContent.OkHint(0, composer, isFocused);
        return Unit.INSTANCE;
    }
}
