/*
 * Stores whether a playlist is refreshed at every start, as a two-argument suspend block. invoke
 * builds a fresh copy through create, bound to the continuation it is given, and runs that copy's
 * body at once. The body never suspends: it checks the incoming result, passes playlistId and
 * updateOnStart to MainViewModel.setUpdateOnStart, and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Saves the update-on-start flag of a playlist (the playlists menu's row). */
public final class LoadItemsCoroutine extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private final String playlistId;
    private final boolean updateOnStart;

    public LoadItemsCoroutine(MainViewModel viewModel, String playlistId, boolean updateOnStart, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
        this.updateOnStart = updateOnStart;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument reaches create only, which ignores it; the new copy carries the same
        // three captured values.
        return ((LoadItemsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadItemsCoroutine(viewModel, playlistId, updateOnStart, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in the resumption result is rethrown here, so the flag is saved only
        // on a normal start.
        ResultKt.throwOnFailure(result);
        viewModel.setUpdateOnStart(playlistId, updateOnStart);
        return Unit.INSTANCE;
    }
}
