package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of a modal panel (kind 1, ChatItemContent.ActionChip): the panel keeps the MENU key
 * to itself, so no menu of the screen behind opens over the dialog.
 */
public final class ConsumeKeys implements Function1 {
    public final int kind;

    public ConsumeKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        return key.getKeyCode() == KeyEvent.KEYCODE_MENU;
    }
}
