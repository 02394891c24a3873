package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Key handler forwarding to a callback, by kind: 3 = an option row's D-pad LEFT/RIGHT presses
 * step its value, passed on as -1 or +1 (the press is consumed; other keys pass).
 */
public final class ForwardingLambda implements Function1 {
    public final int kind;
    public final Function1 target;

    public ForwardingLambda(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind != 3) {
            throw new IllegalStateException("ForwardingLambda kind " + kind);
        }
        ComposeKeyEvent event = (ComposeKeyEvent) arg;
        if (event.getType() != ComposeKeyEvent.TYPE_KEY_DOWN) {
            return Boolean.FALSE;
        }
        int keyCode = event.nativeKeyEvent.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            target.invoke(-1);
            return Boolean.TRUE;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            target.invoke(1);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
