package unnamed;

import kotlin.coroutines.Continuation;

/** produceState producer of the guide settings page. The guide sources screen's channel count: how many channels the stored guide covers. */
public final class SourceSizeContinuation extends GuideStatProducer {
    public SourceSizeContinuation(MainViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object produce(Continuation continuation) {
        return GuideStats.guideChannelCount(this.viewModel, continuation);
    }

    @Override
    protected GuideStatProducer copy(Continuation completion) {
        return new SourceSizeContinuation(this.viewModel, completion);
    }
}
