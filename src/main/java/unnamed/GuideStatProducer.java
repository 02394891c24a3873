package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A produceState producer of the guide settings pages: computes one figure of the stored guide
 * ({@link #produce}) and hands it to the produced state.
 */
public abstract class GuideStatProducer extends SuspendLambda implements SuspendCallback2 {
    protected final MainViewModel viewModel;
    private ProduceStateScope scope;
    private int label;

    protected GuideStatProducer(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /** The figure, computed by the suspending {@link GuideStats} function. */
    protected abstract Object produce(Continuation continuation);

    /** A fresh producer of the same figure for {@code completion}. */
    protected abstract GuideStatProducer copy(Continuation completion);

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GuideStatProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        GuideStatProducer copy = copy(completion);
        copy.scope = (ProduceStateScope) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = produce(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.scope.setValue(result);
        return Unit.INSTANCE;
    }
}
