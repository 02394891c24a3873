package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The player's number entry (launched on the typed text): 1.5 s after the last digit the number
 * is played (MainViewModel.playNumber) and the entry cleared; a new digit restarts the wait.
 */
public final class NumberInputEffect extends TimedEffect {
    static final long COMMIT_DELAY_MS = 1500L;
    public final MainViewModel viewModel;
    public final MutableState numberInput;

    public NumberInputEffect(MainViewModel viewModel, Continuation continuation, MutableState numberInput) {
        this.viewModel = viewModel;
        this.numberInput = numberInput;
    }

    @Override
    protected long step(int index) {
        String number = (String) numberInput.peek();
        if (index == 0) {
            return number.isEmpty() ? -1L : COMMIT_DELAY_MS;
        }
        numberInput.setValue("");
        if (!number.isEmpty()) {
            viewModel.playNumber(Integer.parseInt(number));
        }
        return -1L;
    }
}
