package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler closing an overlay (kind 2, TvComponents.withCloseHandler): BACK or ESCAPE runs
 * onClose when released; both halves of the key are consumed, other keys pass on.
 */
public final class CloseHandler implements Function1 {
    public final ActionCallback onClose;
    public final int kind;

    public CloseHandler(ActionCallback onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_BACK && code != KeyEvent.KEYCODE_ESCAPE) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            onClose.invoke();
        }
        return Boolean.TRUE;
    }
}
