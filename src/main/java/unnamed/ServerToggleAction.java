package unnamed;

import kotlin.Unit;

/** The playlists menu's "Actualizar ahora" row (kind 5): refreshes the playlist unless a refresh already runs. */
public final class ServerToggleAction implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final PlaylistEntity playlist;
    public final boolean loading;

    public ServerToggleAction(int kind, MainViewModel viewModel, PlaylistEntity playlist, boolean loading) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        if (!loading) {
            viewModel.refreshPlaylist(playlist.id);
        }
        return Unit.INSTANCE;
    }
}
