/*
 * A two-argument suspend lambda: invoke makes a fresh copy bound to the ProduceStateScope it is
 * given, then runs it once. That run publishes viewModel.sourcesOf(channel) as the state's value
 * and finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** produceState producer of the channel editor: the channel's sources in the order failover tries them. */
public final class ChannelSourcesProducer extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private final Channel channel;
    /**
     * Set only on copies made by create; invokeSuspend reads it, so it runs on such a copy.
     */
    private ProduceStateScope scope;

    public ChannelSourcesProducer(MainViewModel viewModel, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChannelSourcesProducer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ChannelSourcesProducer copy = new ChannelSourcesProducer(this.viewModel, this.channel, completion);
        copy.scope = (ProduceStateScope) value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any value is published.
        kotlin.ResultKt.throwOnFailure(result);
        this.scope.setValue(this.viewModel.sourcesOf(this.channel));
        return Unit.INSTANCE;
    }
}
