package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The playlist's live stream format ("hls" or "ts") is stored, then the playlists are read again. */
public final class LoadStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainViewModel viewModel;
    private final String playlistId;
    private final String format;
    private int label;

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
        return new LoadStreamCoroutine(this.viewModel, this.playlistId, this.format, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        this.viewModel.setStreamFormat(this.playlistId, this.format);
        return Unit.INSTANCE;
    }
}
