package unnamed;

import kotlin.Unit;

/** Confirm of the delete dialog (kind 10): deletes the playlist, then the dialog and the selection close. */
public final class ConfirmLambda implements ActionCallback {
    public final MainViewModel viewModel;
    public final PlaylistEntity target;
    public final MutableState dialog;
    public final MutableState selected;
    public final int kind;

    public ConfirmLambda(MainViewModel viewModel, PlaylistEntity target, MutableState dialog, MutableState selected, int kind) {
        this.viewModel = viewModel;
        this.target = target;
        this.dialog = dialog;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.deletePlaylist(target.id);
        dialog.setValue(null);
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
