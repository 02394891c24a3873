package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the playlists page's action menu for the selected playlist: refresh now, rename,
 * note, tag, edit, stream format, move up / down and delete. An action that needs a dialog puts
 * the playlist into that dialog's state (the menu hides while one is open).
 */
public final class MenuContentLambda implements Function3 {
    public final PlaylistEntity playlist;
    public final boolean loading;
    public final MainViewModel viewModel;
    public final List servers;
    public final MutableState options;
    public final MutableState selected;
    public final MutableState edit;
    public final MutableState note;
    public final MutableState tag;
    public final MutableState rename;
    public final MutableState delete;

    public MenuContentLambda(PlaylistEntity playlist, boolean loading, MainViewModel viewModel, List servers, MutableState options,
                             MutableState selected, MutableState edit, MutableState note, MutableState tag, MutableState rename,
                             MutableState delete) {
        this.playlist = playlist;
        this.loading = loading;
        this.viewModel = viewModel;
        this.servers = servers;
        this.options = options;
        this.selected = selected;
        this.edit = edit;
        this.note = note;
        this.tag = tag;
        this.rename = rename;
        this.delete = delete;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenParts.label(playlist.name, ColorPalette.textPrimary, 20, true, composer);
        FocusRequester first = ComposeOutlines.rememberFocusRequester(composer);
        Function0 refresh = () -> {
            if (!loading) {
                viewModel.refreshPlaylist(playlist.id);
            }
            selected.setValue(null);
            return Unit.INSTANCE;
        };
        ScreenParts.button(1146204544, StringResources.stringResource(loading ? 2131755845 : 2131755843, composer), refresh, first, composer);
        ScreenParts.button(1146204545, StringResources.stringResource(2131755831, composer), open(rename), null, composer);
        ScreenParts.button(1146204546, StringResources.stringResource(2131755805, composer), open(note), null, composer);
        ScreenParts.button(1146204547, StringResources.stringResource(2131755846, composer), open(tag), null, composer);
        ScreenParts.button(1146204548, StringResources.stringResource(2131755796, composer), open(edit), null, composer);
        ScreenParts.button(1146204549, StringResources.stringResource(2131755823, composer), open(options), null, composer);
        int index = servers.indexOf(playlist);
        if (index > 0) {
            ScreenParts.button(1146204550, StringResources.stringResource(2131755827, composer), move(-1), null, composer);
        }
        if (index >= 0 && index < servers.size() - 1) {
            ScreenParts.button(1146204551, StringResources.stringResource(2131755826, composer), move(1), null, composer);
        }
        ScreenParts.button(1146204552, StringResources.stringResource(2131755792, composer), open(delete), null, composer);
        ScreenParts.focusFirst(first, composer);
        return Unit.INSTANCE;
    }

    private Function0 open(final MutableState dialog) {
        return () -> {
            dialog.setValue(playlist);
            return Unit.INSTANCE;
        };
    }

    private Function0 move(final int step) {
        return () -> {
            viewModel.movePlaylist(playlist.id, step);
            selected.setValue(null);
            return Unit.INSTANCE;
        };
    }
}
