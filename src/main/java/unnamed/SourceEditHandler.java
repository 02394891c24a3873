package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm of the guide page's rename dialog (kind 1): gives the source its new name and closes
 * the dialog (the state holding the renamed source's id goes back to null).
 */
public final class SourceEditHandler implements Function1 {
    public final MainViewModel viewModel;
    public final String sourceId;
    public final MutableState dialogState;
    public final int kind;

    public SourceEditHandler(MainViewModel viewModel, String sourceId, MutableState dialogState, int kind) {
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                this.viewModel.renameEpgSource(this.sourceId, (String) value);
                this.dialogState.setValue(null);
                break;
            default:
                throw new IllegalStateException("SourceEditHandler kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
