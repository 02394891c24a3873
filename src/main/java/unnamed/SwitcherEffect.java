package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;

/**
 * Follows the failover switcher's status (launched on it): trying a source shows loading and the
 * reconnect indicator for a further source; a fallback playing clears the error; out of sources
 * shows the error panel.
 */
public final class SwitcherEffect extends TimedEffect {
    public final MainViewModel viewModel;
    public final ExoPlayer player;
    public final ActionCallback recovery;
    public final MutableState switcherStatus;
    public final MutableState playbackFailed;
    public final MutableState loading;
    public final MutableState lastError;

    public SwitcherEffect(MainViewModel viewModel, ExoPlayer player, ActionCallback recovery, MutableState switcherStatus,
            MutableState playbackFailed, MutableState loading, MutableState lastError, Continuation continuation) {
        this.viewModel = viewModel;
        this.player = player;
        this.recovery = recovery;
        this.switcherStatus = switcherStatus;
        this.playbackFailed = playbackFailed;
        this.loading = loading;
        this.lastError = lastError;
    }

    @Override
    protected long step(int index) {
        SwitcherStatus status = (SwitcherStatus) switcherStatus.peek();
        viewModel.onSwitcherStatus(status);
        if (status instanceof AttemptStatus) {
            loading.setValue(Boolean.TRUE);
            playbackFailed.setValue(Boolean.FALSE);
            lastError.setValue(null);
        } else if (status instanceof FallbackStatus) {
            loading.setValue(Boolean.FALSE);
            playbackFailed.setValue(Boolean.FALSE);
        } else if (status instanceof ExhaustedState) {
            loading.setValue(Boolean.FALSE);
            playbackFailed.setValue(Boolean.TRUE);
        }
        return -1L;
    }
}
