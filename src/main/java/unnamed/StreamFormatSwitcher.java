/*
 * Playlist action whose behaviour depends on which constructor built it. The view-model-first
 * constructor sets kind 0, which toggles the playlist's update-on-start flag. The entity-first
 * constructor sets kind 1, which switches the live stream format. Both paths launch the matching
 * load coroutine in the view model's scope, then at once write an updated copy of the entity into
 * the state without waiting for that coroutine.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StreamFormatSwitcher implements ActionCallback {
    public final int kind;
    public final PlaylistEntity entry;
    public final MainViewModel viewModel;
    public final MutableState state;

    public StreamFormatSwitcher(MainViewModel viewModel, PlaylistEntity playlistEntity, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.entry = playlistEntity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaylistEntity playlistEntity = this.entry;
                MainViewModel viewModel = this.viewModel;
                MutableState mutableState = this.state;
                // The new flag is the negation of the current one, and the same value goes to both
                // the coroutine and the copy.
                boolean z = !playlistEntity.updateOnStart;
                String str = playlistEntity.id;
                Checks.checkNotNullParameter(str, "id");
                CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, new LoadItemsCoroutine(viewModel, str, z, null), 3);
                PlaylistEntity copy = PlaylistEntity.copy(playlistEntity, z, null, 536870399);
                List list = ConnectionScreens.retryDelays;
                mutableState.setValue(copy);
                return Unit.INSTANCE;
            default:
                PlaylistEntity playlistEntity2 = this.entry;
                MainViewModel viewModel2 = this.viewModel;
                MutableState mutableState2 = this.state;
                // Only hls flips to ts; ts, null or any other value becomes hls.
                String str2 = Checks.areEqual(playlistEntity2.liveFormat, "hls") ? "ts" : "hls";
                String str3 = playlistEntity2.id;
                Checks.checkNotNullParameter(str3, "id");
                CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel2), null, new LoadStreamCoroutine(viewModel2, str3, str2, null), 3);
                PlaylistEntity copy2 = PlaylistEntity.copy(playlistEntity2, false, str2, 536854527);
                List list2 = ConnectionScreens.retryDelays;
                mutableState2.setValue(copy2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same parameter types in a different order; this order selects kind 1.
     */
    public StreamFormatSwitcher(PlaylistEntity playlistEntity, MainViewModel viewModel, MutableState mutableState) {
        this.kind = 1;
        this.entry = playlistEntity;
        this.viewModel = viewModel;
        this.state = mutableState;
    }
}
