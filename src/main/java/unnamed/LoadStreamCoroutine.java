/*
 * Saves the live-stream format of a playlist, as a two-argument suspend block. invoke copies the
 * block through create with the continuation it is given and runs the copy's body at once. The
 * body hands playlistId and format unchanged to MainViewModel.setStreamFormat, which forwards them
 * to PlaylistJobs. It finishes without suspending and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Saves the live stream format ("ts" or "hls") of a playlist (the playlists menu's row). */
public final class LoadStreamCoroutine extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private final String playlistId;
    private final String format;

    public LoadStreamCoroutine(MainViewModel viewModel, String playlistId, String format, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
        this.format = format;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadStreamCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, carrying the same view model, playlist id and format.
        return new LoadStreamCoroutine(viewModel, playlistId, format, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown, so nothing is saved then.
        ResultKt.throwOnFailure(result);
        viewModel.setStreamFormat(playlistId, format);
        return Unit.INSTANCE;
    }
}
