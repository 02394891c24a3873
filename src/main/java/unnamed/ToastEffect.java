package unnamed;

import kotlin.coroutines.Continuation;

/** Takes the view model's toast text (launched on it) into the overlay's toast and clears it there. */
public final class ToastEffect extends TimedEffect {
    public final MainViewModel viewModel;
    public final MutableState toastMessage;
    public final MutableState toastCounter;

    public ToastEffect(MainViewModel viewModel, MutableState toastMessage, MutableState toastCounter, Continuation continuation) {
        this.viewModel = viewModel;
        this.toastMessage = toastMessage;
        this.toastCounter = toastCounter;
    }

    @Override
    protected long step(int index) {
        String text = (String) viewModel.toastText.peek();
        if (text != null && !text.isEmpty()) {
            DeviceStatsScreen.showMessage(toastMessage, toastCounter, text);
            viewModel.toastText.setValue(null);
        }
        return -1L;
    }
}
