/*
 * Moves a playlist one step: kind 0 passes -1 and any other kind passes +1 to movePlaylist,
 * together with the playlist's id.
 */
package unnamed;

import kotlin.Unit;

/** The playlists menu's "Subir" (kind 0) and "Bajar" (kind 1) rows. */
public final class ServerMoveAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final PlaylistEntity playlist;
    public final int kind;

    public ServerMoveAction(MainViewModel viewModel, PlaylistEntity playlist, int kind) {
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.movePlaylist(playlist.id, kind == 0 ? -1 : 1);
        return Unit.INSTANCE;
    }
}
