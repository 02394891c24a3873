/*
 * Composable content for a column of action buttons. The first button's action is built from the
 * view model. A second, optional button appears only on leanback devices when the expected role is
 * PEDIR_PLAZA. The last button runs the supplied callback. Actions tied to the view model are
 * remembered in the composer and rebuilt only when the view model changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2 {
    public final MainViewModel $onBack;
    public final PurchaseAction $expectedRole;
    public final ActionCallback $onExit;
    public final MutableState $stack$delegate;

    public SettingsSectionContent(MainViewModel viewModel, PurchaseAction purchaseAction, ActionCallback actionCallback, MutableState mutableState) {
        this.$onBack = viewModel;
        this.$expectedRole = purchaseAction;
        this.$onExit = actionCallback;
        this.$stack$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerObj = (Composer) obj;
        // Skips when the low two flag bits equal 2 and the composer may skip. Flags of 2 or 6 can
        // skip, while 0, 1 and 3 always emit.
        if ((((Number) obj2).intValue() & 3) == 2 && composerObj.isSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            String strStringResource = MiscHelpers.stringResource(2131755252, composerObj);
            composerObj.startReplaceableGroup(204001160);
            MainViewModel viewModel = this.$onBack;
            boolean zChanged = composerObj.changed(viewModel);
            Object objRememberedValue = composerObj.rememberedValue();
            EmptyKey emptyKey = ComposeConstants.EMPTY;
            // The remembered action is replaced when the view model differs from the last
            // composition or the slot is still empty, so each view model gets an action built with
            // its own stack state.
            if (zChanged || objRememberedValue == emptyKey) {
                objRememberedValue = new ViewModelStackAction(viewModel, $stack$delegate, 1);
                composerObj.updateRememberedValue(objRememberedValue);
            }
            ActionCallback actionCallbackRemember = (ActionCallback) objRememberedValue;
            composerObj.endReplaceableGroup(false);
            AccountScreenKt.ActionButton(48, 0, composerObj, actionCallbackRemember, strStringResource, true);
            // The optional button sits inside its own group, so the slots that follow line up the
            // same whether or not it is shown.
            composerObj.startReplaceableGroup(204005482);
            // Two conditions must both hold for the extra button: the device has the leanback
            // system feature, and the role matches PEDIR_PLAZA.
            if (viewModel.getContext().getPackageManager().hasSystemFeature("android.software.leanback")) {
                PurchaseAction purchaseAction = PurchaseAction.PEDIR_PLAZA;
                if ($expectedRole == purchaseAction) {
                    String strStringResource2 = MiscHelpers.stringResource(2131755271, composerObj);
                    composerObj.startReplaceableGroup(204009459);
                    boolean zChanged2 = composerObj.changed(viewModel);
                    Object objRememberedValue2 = composerObj.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyKey) {
                        // Built from the view model with the argument 5, and remembered by the
                        // same changed-or-empty rule as the first action.
                        objRememberedValue2 = new ViewModelAction(viewModel, 5);
                        composerObj.updateRememberedValue(objRememberedValue2);
                    }
                    ActionCallback actionCallbackRemember2 = (ActionCallback) objRememberedValue2;
                    composerObj.endReplaceableGroup(false);
                    AccountScreenKt.ActionButton(0, 2, composerObj, actionCallbackRemember2, strStringResource2, false);
                }
            }
            composerObj.endReplaceableGroup(false);
            String strStringResource3 = MiscHelpers.stringResource(2131755236, composerObj);
            // The last button always runs the onExit callback as passed in, not a remembered
            // action.
            AccountScreenKt.ActionButton(0, 2, composerObj, this.$onExit, strStringResource3, false);
        }
        return Unit.INSTANCE;
    }
}
