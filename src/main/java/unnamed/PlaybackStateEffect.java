package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;

/**
 * Watches a load (launched on the loading flag, the retry count and the playing flag): a stream
 * that should play but still loads after 20 s is recovered (three times at most), then shown as
 * failed; while the view model's failover switches sources it is left to it.
 */
public final class PlaybackStateEffect extends TimedEffect {
    static final long LOAD_TIMEOUT_MS = 20_000L;
    public final MainViewModel viewModel;
    public final ActionCallback recovery;
    public final MutableState loading;
    public final MutableState playing;
    public final ExoPlayer player;
    public final MutableState retryCounter;
    public final MutableState currentChannel;
    public final MutableState playbackFailed;

    public PlaybackStateEffect(MainViewModel viewModel, ActionCallback recovery, MutableState loading, MutableState playing, ExoPlayer player,
            MutableState retryCounter, MutableState currentChannel, MutableState playbackFailed, Continuation continuation) {
        this.viewModel = viewModel;
        this.recovery = recovery;
        this.loading = loading;
        this.playing = playing;
        this.player = player;
        this.retryCounter = retryCounter;
        this.currentChannel = currentChannel;
        this.playbackFailed = playbackFailed;
    }

    @Override
    protected long step(int index) {
        if ((Boolean) viewModel.playerError.peek()) {
            // Every source failed (the view model's failover gave up).
            playbackFailed.setValue(Boolean.TRUE);
            loading.setValue(Boolean.FALSE);
            return -1L;
        }
        if (!(Boolean) loading.peek() || !(Boolean) playing.peek()) {
            return -1L;
        }
        if (index == 0) {
            return LOAD_TIMEOUT_MS;
        }
        if (player.getPlaybackState() != Player.STATE_BUFFERING && player.getPlaybackState() != Player.STATE_IDLE) {
            return -1L;
        }
        if (viewModel.isSwitching()) {
            return LOAD_TIMEOUT_MS;
        }
        if (retryCounter.getIntValue() < PlayerRetryEffect.MAX_RETRIES) {
            recovery.invoke();
        } else {
            playbackFailed.setValue(Boolean.TRUE);
            loading.setValue(Boolean.FALSE);
        }
        return -1L;
    }
}
