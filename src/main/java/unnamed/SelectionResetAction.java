/*
 * A callback that starts a background reset for a playlist entry and clears the current selection
 * and focus. It launches ResetSelectionJob in the view model's scope with the entry's id and
 * index, then sets both states to null at once, without waiting for the job.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SelectionResetAction implements ActionCallback {
    public final MainViewModel scope;
    public final PlaylistEntity item;
    public final int index;
    public final MutableState selection;
    public final MutableState focus;

    public SelectionResetAction(int i, MainViewModel viewModel, MutableState mutableState, MutableState mutableState2, PlaylistEntity playlistEntity) {
        this.scope = viewModel;
        this.item = playlistEntity;
        this.index = i;
        this.selection = mutableState;
        this.focus = mutableState2;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        PlaylistEntity playlistEntity = this.item;
        MainViewModel viewModel = this.scope;
        String str = playlistEntity.id;
        // The id must be non-null before the job is built, or the check throws.
        Checks.checkParameterIsNotNull(str, "id");
        CoroutineBuilders.launch(BundleUtils.getViewModelScope(viewModel), null, new ResetSelectionJob(viewModel, str, index, null), 3);
        List list = ConnectionScreens.retryDelays;
        this.selection.setValue(null);
        this.focus.setValue(null);
        return Unit.INSTANCE;
    }
}
