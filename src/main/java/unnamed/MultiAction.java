package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/**
 * Two actions of the overlay. Kind 9, the error panel's "reload": the error and stall clear and the
 * channel starts again from its first source. Kind 8, the menu's "Timeshift": the menu closes and
 * playback goes back to the start of the live window, with the seek bar shown.
 */
public final class MultiAction implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final Channel channel;
    public final ExoPlayer player;
    public final MutableState first;
    public final MutableState second;
    public final MutableState counter;

    /** Kind 9: {@code first} is the failure flag, {@code second} the stall flag. */
    public MultiAction(MainViewModel viewModel, Channel channel, MutableState playbackFailed, MutableState stallDetected, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
        this.player = null;
        this.first = playbackFailed;
        this.second = stallDetected;
        this.counter = null;
    }

    /** Kind 8: {@code first} is the quick menu, {@code second} the seek bar. */
    public MultiAction(ExoPlayer player, MutableState quickMenuOpen, MutableState seekBarVisible, MutableState interactionCounter, int kind) {
        this.kind = kind;
        this.viewModel = null;
        this.channel = null;
        this.player = player;
        this.first = quickMenuOpen;
        this.second = seekBarVisible;
        this.counter = interactionCounter;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            first.setValue(Boolean.FALSE);
            second.setValue(Boolean.FALSE);
            viewModel.playerError.setValue(Boolean.FALSE);
            if (viewModel.currentChannel() == null) {
                viewModel.startPlayback(channel);
            } else {
                viewModel.restartPlayback();
            }
        } else {
            first.setValue(Boolean.FALSE);
            // The live window starts at position 0.
            player.seekTo(0L);
            player.setPlayWhenReady(true);
            second.setValue(Boolean.TRUE);
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
