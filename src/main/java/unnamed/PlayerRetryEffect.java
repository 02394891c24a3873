package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;

/**
 * Follows a player error (the listener launches it): after a backoff (1, 2, 4 s…) it leaves the
 * player alone when the view model's failover already moved on or recovered, shows the error when
 * every source failed or three retries were spent, and otherwise runs the recovery.
 */
public final class PlayerRetryEffect extends TimedEffect {
    static final int MAX_RETRIES = 3;
    public final MainViewModel viewModel;
    public final ExoPlayer player;
    public final ActionCallback recovery;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState retryCounter;
    public final MutableState currentChannel;
    public final MutableState playbackFailed;
    public final MutableState stallSince;
    public final MutableState stallCounter;
    public final MutableState positionMark;

    public PlayerRetryEffect(MainViewModel viewModel, ExoPlayer player, ActionCallback recovery, CoroutineScope scope, MutableState loading,
            MutableState retryCounter, MutableState currentChannel, MutableState playbackFailed, MutableState stallSince,
            MutableState stallCounter, MutableState positionMark) {
        this.viewModel = viewModel;
        this.player = player;
        this.recovery = recovery;
        this.scope = scope;
        this.loading = loading;
        this.retryCounter = retryCounter;
        this.currentChannel = currentChannel;
        this.playbackFailed = playbackFailed;
        this.stallSince = stallSince;
        this.stallCounter = stallCounter;
        this.positionMark = positionMark;
    }

    @Override
    protected long step(int index) {
        if (index == 0) {
            return 1000L << Math.min(retryCounter.getIntValue(), 3);
        }
        if ((Boolean) viewModel.playerError.peek()) {
            fail();
            return -1L;
        }
        if (player.getPlayerError() == null) {
            return -1L;
        }
        if (viewModel.isSwitching()) {
            // The switcher is trying another source: its outcome comes first.
            return 1000L;
        }
        if (retryCounter.getIntValue() >= MAX_RETRIES) {
            fail();
            return -1L;
        }
        stallSince.setLongValue(0L);
        recovery.invoke();
        return -1L;
    }

    private void fail() {
        playbackFailed.setValue(Boolean.TRUE);
        loading.setValue(Boolean.FALSE);
    }
}
