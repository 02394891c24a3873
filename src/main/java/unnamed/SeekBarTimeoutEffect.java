package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;

/**
 * Hides the seek bar once the panels timeout passes after the last interaction, but not while
 * playback is paused (it is checked again after each timeout).
 */
public final class SeekBarTimeoutEffect extends TimedEffect {
    public final long autoHideMillis;
    public final ExoPlayer player;
    public final MutableState seekBarVisible;

    public SeekBarTimeoutEffect(long autoHideMillis, ExoPlayer player, MutableState seekBarVisible, Continuation continuation) {
        this.autoHideMillis = autoHideMillis;
        this.player = player;
        this.seekBarVisible = seekBarVisible;
    }

    @Override
    protected long step(int index) {
        if (!(Boolean) seekBarVisible.peek() || autoHideMillis <= 0L) {
            return -1L;
        }
        if (index == 0 || !player.getPlayWhenReady()) {
            return autoHideMillis;
        }
        seekBarVisible.setValue(Boolean.FALSE);
        return -1L;
    }
}
