/*
 * Draws the two buttons in order, the e-mail sign-in one first; its callback is built once and
 * kept in the composer's remembered slot, while the close button uses the onClose passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.dalrimex.app.R;

/**
 * Buttons of the account dialog's link step (a code to type on the phone): sign in with an e-mail
 * instead (the link offer is dropped), or close the dialog.
 */
public final class CuentaContent implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onClose;

    public CuentaContent(MainViewModel viewModel, ActionCallback onClose) {
        this.viewModel = viewModel;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A changed mask whose low two bits are 2 means nothing changed; if the composer also
        // allows skipping, the whole body is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(1766044136);
        boolean changed = composer.changed(viewModel);
        Object remembered = composer.rememberedValue();
        // A new callback is made on first composition (empty slot) or when the view model differs,
        // so the stored callback always refers to the current view model.
        if (changed || remembered == ComposeConstants.EMPTY) {
            remembered = new ActionCallback() {
                @Override
                public Object invoke() {
                    // Clearing the link info drops the code step before the field kind switches to
                    // e-mail.
                    viewModel.cuentaInfoState.setValue(null);
                    viewModel.fieldKindState.setValue(FieldKind.EMAIL);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup(false);
        AccountScreenKt.ActionButton(48, 0, composer, (ActionCallback) remembered, MiscHelpers.stringResource(R.string.account_login_title, composer), true);
        AccountScreenKt.ActionButton(0, 2, composer, onClose, MiscHelpers.stringResource(R.string.action_close_dialog, composer), false);
        return Unit.INSTANCE;
    }
}
