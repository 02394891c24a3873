package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of a counter row (UiComponents.CounterRow, kind 2): D-pad left steps the value
 * down by one, right up by one; other keys are left to focus movement.
 */
public final class StepHandler implements Function1 {
    public final int kind;
    public final Function1 onStep;

    public StepHandler(int kind, Function1 onStep) {
        this.kind = kind;
        this.onStep = onStep;
    }

    @Override
    public final Object invoke(Object event) {
        int keyCode = ((ComposeKeyEvent) event).nativeKeyEvent.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            this.onStep.invoke(Integer.valueOf(-1));
            return Boolean.TRUE;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            this.onStep.invoke(Integer.valueOf(1));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
