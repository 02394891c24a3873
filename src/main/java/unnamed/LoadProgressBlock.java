/*
 * Runs a failed playlist import again, as a two-argument suspend block. invoke copies the block
 * through create with the continuation it is given and runs the copy's body at once. The body
 * calls MainViewModel.retryImport with the captured playlist id. When that id is the setup
 * wizard's own import, retryImport first resets the wizard's progress states. It then starts the
 * import again and returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The retry of an import that ended in an error: the playlist {@code playlistId} is imported again. */
public final class LoadProgressBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainViewModel viewModel;
    private final String playlistId;
    /**
     * Stays 0, because the body has no suspension point that would advance it.
     */
    private int label;

    public LoadProgressBlock(MainViewModel viewModel, String playlistId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadProgressBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadProgressBlock(this.viewModel, this.playlistId, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A nonzero label would mean a resume before invoke ran; the body refuses it instead of
        // repeating the retry.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed resumption result is rethrown before the import is restarted.
        ResultKt.throwOnFailure(result);
        this.viewModel.retryImport(this.playlistId);
        return Unit.INSTANCE;
    }
}
