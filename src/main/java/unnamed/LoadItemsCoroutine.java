package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The playlist's update-on-start flag is stored, then the playlists are read again. */
public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainViewModel viewModel;
    private final String playlistId;
    private final boolean updateOnStart;
    private int label;

    public LoadItemsCoroutine(MainViewModel viewModel, String playlistId, boolean updateOnStart, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
        this.updateOnStart = updateOnStart;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadItemsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadItemsCoroutine(this.viewModel, this.playlistId, this.updateOnStart, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        this.viewModel.setUpdateOnStart(this.playlistId, this.updateOnStart);
        return Unit.INSTANCE;
    }
}
