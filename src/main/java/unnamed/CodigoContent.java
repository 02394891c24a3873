/*
 * Content of the account dialog's code-step button row. Inside one replaceable group it remembers
 * two callbacks, one to verify the typed code and one to clear it and switch the field kind back
 * to e-mail. It then lays out three action buttons, the last of which runs the close callback it
 * was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.dalrimex.app.R;

/**
 * Buttons of the account dialog's code step: sign in with the code typed, go back to the e-mail
 * step (to send a new code), or close the dialog.
 */
public final class CodigoContent implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onClose;
    public final MutableState code;

    public CodigoContent(MainViewModel viewModel, ActionCallback onClose, MutableState code) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.code = code;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the change mask are 2 and the composer allows skipping, the
        // whole body is skipped and the earlier output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(360852458);
        // Both remembered callbacks are rebuilt when the view model changes, because each one
        // captures it and calls into it.
        boolean changed = composer.changed(viewModel);
        Object verify = composer.rememberedValue();
        if (changed || verify == ComposeConstants.EMPTY) {
            verify = new ActionCallback() {
                @Override
                public Object invoke() {
                    viewModel.verifyEmailCode((String) code.getValue());
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(verify);
        }
        // Slots are read in a fixed order inside the group, verify first and back second.
        // Reordering them would swap the remembered values between recompositions.
        Object back = composer.rememberedValue();
        if (changed || back == ComposeConstants.EMPTY) {
            back = new ActionCallback() {
                @Override
                public Object invoke() {
                    code.setValue("");
                    viewModel.fieldKindState.setValue(FieldKind.EMAIL);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(back);
        }
        composer.endReplaceableGroup(false);
        AccountScreenKt.ActionButton(48, 0, composer, (ActionCallback) verify, MiscHelpers.stringResource(R.string.action_accept, composer), true);
        AccountScreenKt.ActionButton(0, 2, composer, (ActionCallback) back, MiscHelpers.stringResource(R.string.account_email_label, composer), false);
        AccountScreenKt.ActionButton(0, 2, composer, onClose, MiscHelpers.stringResource(R.string.action_close_dialog, composer), false);
        return Unit.INSTANCE;
    }
}
