/*
 * Clears the screen's failure and stall flags, then switches playback to the channel's next
 * source. The screen that builds the action owns the four MutableState fields. invoke writes all
 * of them before it calls cycleProvider.
 */
package unnamed;

import kotlin.Unit;

/** The error panel's "next source" (the channel has several): the error and stall clear and the next source plays (MainViewModel.cycleProvider). */
public final class RetryNextSourceAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final MutableState playbackFailed;
    public final MutableState stallDetected;
    public final MutableState stallCounter;
    public final MutableState stallSince;

    public RetryNextSourceAction(MainViewModel viewModel, Channel channel, MutableState playbackFailed, MutableState stallDetected,
            MutableState stallCounter, MutableState stallSince) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.playbackFailed = playbackFailed;
        this.stallDetected = stallDetected;
        this.stallCounter = stallCounter;
        this.stallSince = stallSince;
    }

    @Override
    public Object invoke() {
        playbackFailed.setValue(Boolean.FALSE);
        stallDetected.setValue(Boolean.FALSE);
        // The stall counter and its start time go back to zero, so stall detection for the new
        // source counts from scratch.
        stallCounter.setIntValue(0);
        stallSince.setLongValue(0L);
        // The view model's own error flag is cleared as well, not only the screen's playbackFailed
        // copy.
        viewModel.playerError.setValue(Boolean.FALSE);
        viewModel.cycleProvider();
        return Unit.INSTANCE;
    }
}
