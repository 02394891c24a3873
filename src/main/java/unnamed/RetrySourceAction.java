/*
 * Clears the screen's failure and stall flags, then starts playback again. If the view model holds
 * no current channel, it starts the channel captured here. Otherwise it restarts what the view
 * model is already playing.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/** The error panel's "retry" (the channel has one source): the error and stall clear and the channel starts again (MainViewModel.restartPlayback). */
public final class RetrySourceAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final ExoPlayer player;
    public final MutableState playbackFailed;
    public final MutableState stallDetected;
    public final MutableState stallCounter;
    public final MutableState stallSince;

    public RetrySourceAction(MainViewModel viewModel, Channel channel, ExoPlayer player, MutableState playbackFailed, MutableState stallDetected,
            MutableState stallCounter, MutableState stallSince) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.player = player;
        this.playbackFailed = playbackFailed;
        this.stallDetected = stallDetected;
        this.stallCounter = stallCounter;
        this.stallSince = stallSince;
    }

    @Override
    public Object invoke() {
        playbackFailed.setValue(Boolean.FALSE);
        stallDetected.setValue(Boolean.FALSE);
        // The counter and its timestamp return to zero, so a stall in the restarted stream is
        // measured from its own start.
        stallCounter.setIntValue(0);
        stallSince.setLongValue(0L);
        // A null currentChannel means restartPlayback would have nothing to replay, so the
        // captured channel is started fresh.
        if (viewModel.currentChannel() == null) {
            viewModel.startPlayback(channel);
        } else {
            viewModel.restartPlayback();
        }
        return Unit.INSTANCE;
    }
}
