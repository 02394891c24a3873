package unnamed;

import kotlin.Unit;

/** The track sheet's resets, as view-model methods: 10 sets the audio delay back to 0, 11 the subtitle delay. */
public final class ViewModelToggle extends FunctionRef implements ActionCallback {
    public ViewModelToggle(MainViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            receiver.setAudioDelay(0);
        } else if (kind == 11) {
            receiver.setSubtitleDelay(0);
        } else {
            throw new IllegalStateException("ViewModelToggle kind " + kind);
        }
        receiver.restartOverlayTimer();
        return Unit.INSTANCE;
    }
}
