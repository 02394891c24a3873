/*
 * Reads Android key events, unwrapping them from ComposeKeyEvent when needed, and turns them into
 * tab moves on highlighted or a call to onSelect. Returning TRUE consumes the key, and FALSE lets
 * it pass on.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the bottom navigation (kind 1): LEFT/RIGHT move the highlighted tab, OK selects
 * it (onSelect gets its index). Other keys pass.
 */
public final class ListSelectionCallback implements Function1 {
    public final List sections;
    public final Function1 onSelect;
    public final MutableState focused;
    public final MutableState highlighted;
    public final int kind;

    public ListSelectionCallback(List sections, Function1 onSelect, MutableState focused, MutableState highlighted, int kind) {
        this.sections = sections;
        this.onSelect = onSelect;
        this.focused = focused;
        this.highlighted = highlighted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        int code = key.getKeyCode();
        int current = highlighted.getIntValue();
        int last = sections.size() - 1;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // At the first tab, LEFT is not consumed, so the key passes on.
                if (current <= 0) {
                    return Boolean.FALSE;
                }
                // The index moves only on key down, but the matching up event is consumed too, so
                // it does not reach other handlers.
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    highlighted.setIntValue(current - 1);
                }
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // last is size - 1, so with three sections RIGHT stops at index 2. With no
                // sections, last is -1 and RIGHT passes from index 0.
                if (current >= last) {
                    return Boolean.FALSE;
                }
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    highlighted.setIntValue(current + 1);
                }
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // Selection fires on release, so one press selects once; the down event is still
                // consumed.
                if (key.getAction() == KeyEvent.ACTION_UP) {
                    onSelect.invoke(Integer.valueOf(current));
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
