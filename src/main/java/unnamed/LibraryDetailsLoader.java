package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The details a library poster shows under its title: how much of the title was watched (0..1), null when nothing was.
 */
public final class LibraryDetailsLoader extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private Channel channel;

    public LibraryDetailsLoader(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object channel, Object continuation) {
        return ((LibraryDetailsLoader) create(channel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        LibraryDetailsLoader copy = new LibraryDetailsLoader(this.viewModel, completion);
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
