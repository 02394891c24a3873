package unnamed;

import kotlin.Unit;

/** The reset confirmation's button (kind 14): every remote key back to its default, then the dialog closes. */
public final class ResetItemAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final MutableState dialogOpen;
    public final int kind;

    public ResetItemAction(MainViewModel viewModel, MutableState dialogOpen, int kind) {
        this.viewModel = viewModel;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.resetKeyMap();
        dialogOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
