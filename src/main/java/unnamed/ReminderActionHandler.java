/*
 * Runs the confirm action of one dialog, chosen by kind, and supports only kind 3. That kind
 * removes the EPG source with sourceId through the view model, clears dialogState to null and sets
 * screenState to "sources", in that order.
 */
package unnamed;

import kotlin.Unit;

/**
 * Confirm of the guide page's remove dialog (kind 3): removes the source, closes the dialog and
 * goes back to the sources list.
 */
public final class ReminderActionHandler implements ActionCallback {
    public final MainViewModel viewModel;
    public final String sourceId;
    public final MutableState dialogState;
    public final MutableState screenState;
    public final int kind;

    public ReminderActionHandler(MainViewModel viewModel, String sourceId, MutableState dialogState, MutableState screenState, int kind) {
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.dialogState = dialogState;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A handler built with any other kind fails only when it is invoked, with an
        // IllegalStateException naming the kind.
        switch (this.kind) {
            case 3:
                // Removal happens before both state writes, so the dialog and screen change only
                // after removeEpgSource returns without throwing.
                this.viewModel.removeEpgSource(this.sourceId);
                this.dialogState.setValue(null);
                this.screenState.setValue("sources");
                break;
            default:
                throw new IllegalStateException("ReminderActionHandler kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
