package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of a group row (ChannelScreens.GroupRow, kind 1): DPAD_RIGHT runs the row's key action
 * (closing the groups overlay toward the channel list) when there is one, and is then consumed.
 */
public final class KeyActionLambda implements Function1 {
    public final ActionCallback onKeyAction;
    public final int kind;

    public KeyActionLambda(ActionCallback onKeyAction, int kind) {
        this.onKeyAction = onKeyAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        if (onKeyAction == null || key.getKeyCode() != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            onKeyAction.invoke();
        }
        return Boolean.TRUE;
    }
}
