package unnamed;

import kotlin.coroutines.Continuation;

/** produceState producer of the guide settings page. The guide sources screen's coverage: the share of live channels with programmes (null without live channels). */
public final class SourceCountContinuation extends GuideStatProducer {
    public SourceCountContinuation(MainViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object produce(Continuation continuation) {
        return GuideStats.guideCoverage(this.viewModel, continuation);
    }

    @Override
    protected GuideStatProducer copy(Continuation completion) {
        return new SourceCountContinuation(this.viewModel, completion);
    }
}
