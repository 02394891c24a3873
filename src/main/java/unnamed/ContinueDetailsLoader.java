package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The details a continue-watching poster shows: the watched fraction (0..1) of its resume point, null when there is none.
 */
public final class ContinueDetailsLoader extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private Channel channel;

    public ContinueDetailsLoader(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object channel, Object continuation) {
        return ((ContinueDetailsLoader) create(channel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ContinueDetailsLoader copy = new ContinueDetailsLoader(this.viewModel, completion);
        copy.channel = (Channel) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object fraction = ((Map) this.viewModel.progressByUrl.getValue()).get(this.channel.streamUrl);
        return fraction instanceof Float && ((Float) fraction).floatValue() > 0.0F ? fraction : null;
    }
}
