/*
 * Draws the sign-out row of the signed-in account, with the account name as its subtitle. Its
 * click clears the auth state by calling setAuthState(null, null).
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** Kind 2: the playback settings' sign-out row of the OpenSubtitles account (shown while signed in). */
public final class SettingsItemContent2 implements ComposeLambda {
    public final MainViewModel viewModel;
    public final MutableState route;
    public final int kind;

    public SettingsItemContent2(MainViewModel viewModel, MutableState route, int kind) {
        this.viewModel = viewModel;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This follows the same skip rule as the other settings rows: if the masked flags equal 16
        // while skipping, the old output is kept.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final MainViewModel model = this.viewModel;
        composer.startReplaceableGroup(-1639281512);
        // The click lambda is remembered and is rebuilt only when the model instance changes, so
        // recompositions reuse one callback.
        boolean changed = composer.changedInstance(model);
        Object onClick = composer.rememberedValue();
        if (changed || onClick == ComposeConstants.EMPTY) {
            onClick = (ActionCallback) () -> {
                model.setAuthState(null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceableGroup(false);
        // When there is no current account, the subtitle is null.
        SettingsRows.actionRow(48, 36, composer, (ActionCallback) onClick, MaterialIcons.get("Filled.Close"), null,
                MiscHelpers.stringResource(R.string.account_sign_out, composer), viewModel.getCurrent() != null ? viewModel.getCurrent().name : null, false);
        return Unit.INSTANCE;
    }
}
