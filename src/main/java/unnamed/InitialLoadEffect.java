/*
 * A coroutine body that asks the view model to load the stored playlists once each time it runs,
 * finishing without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The playlists page's effect: loads the stored playlists when the page opens. */
public final class InitialLoadEffect extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;

    public InitialLoadEffect(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create and starts it with Unit as the
        // result.
        return ((InitialLoadEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InitialLoadEffect(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before the load starts.
        ResultKt.throwOnFailure(result);
        viewModel.loadPlaylists();
        return Unit.INSTANCE;
    }
}
