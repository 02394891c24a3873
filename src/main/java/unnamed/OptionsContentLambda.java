/*
 * Draws a title and one dialog button per value in ConnectionScreens.retryDelays. The value equal
 * to target.updateHours gets a check mark. Each button's action stores the chosen hours through
 * the view model and clears both MutableState values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the playlists page's options dialog (kind 2): the update interval of {@code target},
 * one of {@link ConnectionScreens#retryDelays} hours (0: never); choosing one saves it and closes
 * the dialog and the selection.
 */
public final class OptionsContentLambda implements Function3 {
    public final PlaylistEntity target;
    public final MainViewModel viewModel;
    public final MutableState options;
    public final MutableState selected;
    public final int kind;

    public OptionsContentLambda(PlaylistEntity target, MainViewModel viewModel, MutableState options, MutableState selected, int kind) {
        this.target = target;
        this.viewModel = viewModel;
        this.options = options;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the masked flags read exactly 16 and the composer reports skipping, the whole body
        // is skipped and the earlier output stays.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenParts.label(StringResources.stringResource(2131755842, composer), ColorPalette.textPrimary, 20, true, composer);
        // Rows as the menu's (TvComponents.dialogButton); the open dialog takes the focus itself.
        for (Object value : ConnectionScreens.retryDelays) {
            int hours = (Integer) value;
            // Zero takes its own string without arguments, and any other value becomes the single
            // format argument.
            String label = hours == 0 ? StringResources.stringResource(2131755822, composer)
                    : StringResources.stringResourceWithArgs(2131755821, new Object[]{hours}, composer);
            // The group key shifts with the hours value, so each distinct value gets its own
            // replace group.
            composer.startReplaceGroup(-1907612240 - hours);
            TvComponents.dialogButton(0, 46, composer, choose(hours), null, null, mark(label, hours == target.updateHours), null, false);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    private static String mark(String label, boolean current) {
        // Only the current value gets the check mark and a space; other labels pass through
        // unchanged.
        return current ? "\u2713 " + label : label;
    }

    private ActionCallback choose(final int hours) {
        return () -> {
            // Saves first, then clears both states to null, which closes the dialog and drops the
            // selection.
            viewModel.setUpdateHours(target.id, hours);
            options.setValue(null);
            selected.setValue(null);
            return Unit.INSTANCE;
        };
    }
}
