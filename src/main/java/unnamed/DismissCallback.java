package unnamed;

import kotlin.Unit;

/** Closing a reorder dialog (kind 0 channels, 1 groups): leaves the edit mode and the dialog. */
public final class DismissCallback implements ActionCallback {
    private final ActionCallback onDismiss;
    private final MutableState editMode;
    private final int kind;

    public DismissCallback(ActionCallback onDismiss, MutableState editMode, int kind) {
        this.onDismiss = onDismiss;
        this.editMode = editMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.editMode.setValue(null);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
