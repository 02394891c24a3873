package unnamed;

import kotlin.coroutines.Continuation;

/** Clears the overlay's toast 2 s after it was shown (launched on the toast counter, so each new toast waits again). */
public final class ToastTimeoutEffect extends TimedEffect {
    static final long TOAST_MS = 2000L;
    public final MutableState toastMessage;

    public ToastTimeoutEffect(MutableState toastMessage, Continuation continuation) {
        this.toastMessage = toastMessage;
    }

    @Override
    protected long step(int index) {
        if (toastMessage.peek() == null) {
            return -1L;
        }
        if (index == 0) {
            return TOAST_MS;
        }
        toastMessage.setValue(null);
        return -1L;
    }
}
