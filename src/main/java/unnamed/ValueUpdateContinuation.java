package unnamed;

import kotlin.coroutines.Continuation;

/** produceState producer of the guide settings page. The "channels without guide" screen's list: the names of live channels with no programmes. */
public final class ValueUpdateContinuation extends GuideStatProducer {
    public ValueUpdateContinuation(MainViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object produce(Continuation continuation) {
        return GuideStats.channelsWithoutGuide(this.viewModel, continuation);
    }

    @Override
    protected GuideStatProducer copy(Continuation completion) {
        return new ValueUpdateContinuation(this.viewModel, completion);
    }
}
