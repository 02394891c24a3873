package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the channel panel (ChannelScreens.ChannelListPanel, kind 0): DPAD_LEFT that no row
 * took opens the groups overlay; BACK (or ESCAPE) first closes the overlay when it is open, otherwise
 * dismisses the panel; both halves of those keys are consumed, other keys pass on.
 */
public final class DismissKeyHandler implements Function1 {
    public final ActionCallback onDismiss;
    public final int kind;
    public final MutableState overlayOpen;

    public DismissKeyHandler(ActionCallback onDismiss, int kind, MutableState overlayOpen) {
        this.onDismiss = onDismiss;
        this.kind = kind;
        this.overlayOpen = overlayOpen;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left past the channel list opens the groups overlay; inside the overlay it moves focus.
            if ((Boolean) overlayOpen.getValue()) {
                return Boolean.FALSE;
            }
            if (key.getAction() == KeyEvent.ACTION_DOWN) {
                overlayOpen.setValue(Boolean.TRUE);
            }
            return Boolean.TRUE;
        }
        if (code != KeyEvent.KEYCODE_BACK && code != KeyEvent.KEYCODE_ESCAPE) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            if ((Boolean) overlayOpen.getValue()) {
                overlayOpen.setValue(Boolean.FALSE);
            } else {
                onDismiss.invoke();
            }
        }
        return Boolean.TRUE;
    }
}
