package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Plays the channel again after an error or a stall, counting the retry: a live channel reloads
 * its current source at the live edge (MainViewModel.playCurrentCandidate); a title is prepared
 * again and goes on from where it was.
 */
public final class PlayerRecoveryAction implements ActionCallback {
    public final ExoPlayer player;
    public final CoroutineScope scope;
    public final MutableState lastError;
    public final MutableState currentChannel;
    public final MutableState positionMark;
    public final MainViewModel viewModel;
    public final MutableState loading;
    public final MutableState retryCounter;

    public PlayerRecoveryAction(ExoPlayer player, CoroutineScope scope, MutableState lastError, MutableState currentChannel,
            MutableState positionMark, MainViewModel viewModel, MutableState loading, MutableState retryCounter) {
        this.player = player;
        this.scope = scope;
        this.lastError = lastError;
        this.currentChannel = currentChannel;
        this.positionMark = positionMark;
        this.viewModel = viewModel;
        this.loading = loading;
        this.retryCounter = retryCounter;
    }

    @Override
    public Object invoke() {
        retryCounter.setIntValue(retryCounter.getIntValue() + 1);
        loading.setValue(Boolean.TRUE);
        lastError.setValue(null);
        Channel channel = (Channel) currentChannel.peek();
        if (channel == null || channel.contentType == ContentType.LIVE) {
            viewModel.playCurrentCandidate();
        } else {
            long position = player.getCurrentPosition();
            if (position > 0L) {
                positionMark.setLongValue(position);
            }
            player.prepare();
            player.seekTo(positionMark.getLongValue());
            player.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
