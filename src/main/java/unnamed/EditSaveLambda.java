/*
 * Four-argument callback of the playlist edit form. It hands the form's name, URL, user and
 * password to the view model's update of the entry being edited. It then clears the edit state and
 * the selection so that both close.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Save of the playlist edit form (name, URL, user, password); then the form and the selection close. */
public final class EditSaveLambda implements Function4 {
    public final MainViewModel viewModel;
    public final PlaylistEntity editing;
    public final MutableState editState;
    public final MutableState selected;

    public EditSaveLambda(MainViewModel viewModel, PlaylistEntity editing, MutableState editState, MutableState selected) {
        this.viewModel = viewModel;
        this.editing = editing;
        this.editState = editState;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object name, Object url, Object username, Object password) {
        // The arguments arrive untyped and are cast to String; an argument of another type fails
        // here, before either state is cleared.
        viewModel.updatePlaylist(editing, (String) name, (String) url, (String) username, (String) password);
        editState.setValue(null);
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
