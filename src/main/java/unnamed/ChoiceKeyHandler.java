package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of a choice row (UiComponents.ChoiceDialog): D-pad left and right select the
 * previous and next option, wrapping at both ends; other keys are left to focus movement.
 */
public final class ChoiceKeyHandler implements Function1 {
    public final int size;
    public final int selectedIndex;
    public final Function1 onSelect;

    public ChoiceKeyHandler(int size, int selectedIndex, Function1 onSelect) {
        this.size = size;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object event) {
        int keyCode = ((ComposeKeyEvent) event).nativeKeyEvent.getKeyCode();
        int step;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            step = -1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            step = 1;
        } else {
            return Boolean.FALSE;
        }
        if (this.size <= 0) {
            return Boolean.FALSE;
        }
        this.onSelect.invoke(Integer.valueOf(Math.floorMod(this.selectedIndex + step, this.size)));
        return Boolean.TRUE;
    }
}
