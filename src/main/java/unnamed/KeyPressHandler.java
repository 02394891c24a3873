/*
 * Handles key events for a pressable element. For key codes in PRESS_KEY_CODES it launches press
 * and release interactions in the coroutine scope, calls the long-press or release callback, and
 * returns TRUE to consume the key; any other key returns FALSE. The pressed state links the
 * key-down and key-up steps by recording that a long press already fired.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class KeyPressHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ActionCallback onLongPress;
    public final ActionCallback onRelease;
    public final InteractionSource interactionSource;
    public final PressInteraction press;
    public final MutableState pressed;

    public KeyPressHandler(CoroutineScope coroutineScope, ActionCallback onLongPress, ActionCallback onRelease, InteractionSource interactionSource, PressInteraction press, MutableState pressed) {
        super(1);
        this.scope = coroutineScope;
        this.onLongPress = onLongPress;
        this.onRelease = onRelease;
        this.interactionSource = interactionSource;
        this.press = press;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeKeyEvent keyEvent = (ComposeKeyEvent) obj;
        KeyEvent nativeKeyEvent = keyEvent.nativeKeyEvent;
        if (Lists.contains(KeyCodes.PRESS_KEY_CODES, nativeKeyEvent.getKeyCode())) {
            int keyAction = nativeKeyEvent.getAction();
            // Action 0 is KeyEvent.ACTION_DOWN. Its first event starts the press, its first repeat
            // (repeat count 1) counts as a long press, and later repeats do nothing.
            if (keyAction == 0) {
                int repeatCount = nativeKeyEvent.getRepeatCount();
                if (repeatCount == 0) {
                    CoroutineBuilders.launch(this.scope, null, new ExecuteCoroutine(null, this.interactionSource, this.press), 3);
                } else if (repeatCount == 1 && this.onLongPress != null) {
                    // Setting pressed before the callback tells the coming key-up that the long
                    // press already ended the gesture. When onLongPress is null, repeat 1 is
                    // ignored.
                    this.pressed.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(this.scope, null, new ReleasePressTask(null, this.interactionSource, this.press), 3);
                    this.onLongPress.invoke();
                }
            } else if (keyAction == 1) {
                // Action 1 is ACTION_UP. Without an earlier long press it releases the interaction
                // and calls onRelease if one is set; after a long press it only resets pressed, so
                // onRelease is not called as well.
                if (!((Boolean) this.pressed.getValue()).booleanValue()) {
                    CoroutineBuilders.launch(this.scope, null, new ReleasePressTask(null, this.interactionSource, this.press), 3);
                    ActionCallback actionCallback = this.onRelease;
                    if (actionCallback != null) {
                        actionCallback.invoke();
                    }
                } else {
                    this.pressed.setValue(Boolean.FALSE);
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
