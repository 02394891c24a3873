package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The details a library poster shows under its title: how much of the title was watched (0..1), null when nothing was
 * (a continue-watching poster shows the same, through its subclass).
 */
public class LibraryDetailsLoader extends SuspendLambda implements SuspendCallback2 {
    protected final MainViewModel viewModel;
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
        LibraryDetailsLoader copy = copy(completion);
        copy.channel = (Channel) value;
        return copy;
    }

    /** A fresh loader of the same kind for {@code completion}. */
    protected LibraryDetailsLoader copy(Continuation completion) {
        return new LibraryDetailsLoader(this.viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object fraction = ((Map) this.viewModel.progressByUrl.getValue()).get(this.channel.streamUrl);
        return fraction instanceof Float && ((Float) fraction).floatValue() > 0.0F ? fraction : null;
    }
}
