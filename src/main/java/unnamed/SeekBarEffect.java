package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;

/**
 * The overlay's channel watch (launched on the channel's id): a new channel closes the seek bar,
 * clears the last cut and offers to resume a title; then, once a second while the overlay shows,
 * the player's timeshift window is sampled, an ended cut expires and the still-watching prompt and
 * sleep timer are checked.
 */
public final class SeekBarEffect extends TimedEffect {
    static final long POLL_MS = 1000L;
    public final MainViewModel viewModel;
    public final MutableState seekBarVisible;

    public SeekBarEffect(MainViewModel viewModel, Continuation continuation, MutableState seekBarVisible) {
        this.viewModel = viewModel;
        this.seekBarVisible = seekBarVisible;
    }

    @Override
    protected long step(int index) {
        long now = System.currentTimeMillis();
        if (index == 0) {
            seekBarVisible.setValue(Boolean.FALSE);
            viewModel.expireCut(now, true);
            Channel channel = viewModel.currentChannel();
            if (channel != null) {
                viewModel.offerResume(channel);
            }
        } else {
            viewModel.expireCut(now, false);
            viewModel.checkIdle(now);
        }
        ExoPlayer player = viewModel.currentPlayer();
        if (player != null) {
            viewModel.sampleTimeshift(player);
        }
        return POLL_MS;
    }
}
