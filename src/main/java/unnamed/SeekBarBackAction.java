package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/** BACK while the seek bar shows (kind 11): the seek bar closes and the player goes on where it is. */
public final class SeekBarBackAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final ExoPlayer player;
    public final MutableState seekBarVisible;
    public final int kind;

    public SeekBarBackAction(MainViewModel viewModel, ExoPlayer player, MutableState seekBarVisible, int kind) {
        this.viewModel = viewModel;
        this.player = player;
        this.seekBarVisible = seekBarVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        seekBarVisible.setValue(Boolean.FALSE);
        viewModel.noteInteraction();
        viewModel.sampleTimeshift(player);
        return Unit.INSTANCE;
    }
}
