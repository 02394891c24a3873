/*
 * Called with the dialog's entered text, a switch on kind routes it to one view-model call for
 * target, and both MutableStates are then set to null whatever branch ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playlists page's text dialogs: kind 0 saves the tag, 1 the note, 2 the new name of
 * {@code target}; then the dialog and the selection close.
 */
public final class TextSubmitLambda implements Function1 {
    public final int kind;
    public final MainViewModel viewModel;
    public final MutableState dialog;
    public final MutableState selected;
    public final PlaylistEntity target;

    public TextSubmitLambda(int kind, MainViewModel viewModel, MutableState dialog, MutableState selected, PlaylistEntity target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.selected = selected;
        this.target = target;
    }

    @Override
    public final Object invoke(Object text) {
        // The cast throws ClassCastException if the argument isn't a String.
        String value = (String) text;
        switch (kind) {
            case 0:
                viewModel.setPlaylistTag(target.id, value);
                break;
            case 1:
                viewModel.setPlaylistNote(target.id, value);
                break;
            // Any kind other than 0 or 1 renames, and a blank name is dropped without a call, yet
            // the dialog still closes.
            default:
                if (!StringUtil.isBlank(value)) {
                    viewModel.renamePlaylist(target, value);
                }
                break;
        }
        dialog.setValue(null);
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
