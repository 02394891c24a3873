package unnamed;

import kotlin.Unit;

/**
 * A playlists menu row that opens a dialog (kinds 0–5: delete, update interval, edit, note, tag,
 * rename): the playlist goes into that dialog's state.
 */
public final class ServerStateAction implements ActionCallback {
    public final PlaylistEntity playlist;
    public final MutableState dialog;
    public final int kind;

    public ServerStateAction(PlaylistEntity playlist, MutableState dialog, int kind) {
        this.playlist = playlist;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        dialog.setValue(playlist);
        return Unit.INSTANCE;
    }
}
