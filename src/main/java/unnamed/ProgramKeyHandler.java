package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of a source row (ChatItemContent.ProgramRow): OK drops the source picked for moving
 * when this row is the picked one, else runs the row's action; MENU picks the row for moving when
 * the channel has more than one source. Other keys go to the row's own handler (the moves).
 */
public final class ProgramKeyHandler implements Function1 {
    public final boolean highlighted;
    public final ActionCallback onConfirm;
    public final boolean editable;
    public final ActionCallback onEdit;
    public final ActionCallback onSelect;
    public final Function1 onKey;

    public ProgramKeyHandler(boolean highlighted, ActionCallback onConfirm, boolean editable, ActionCallback onEdit, ActionCallback onSelect, Function1 onKey) {
        this.highlighted = highlighted;
        this.onConfirm = onConfirm;
        this.editable = editable;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.onKey = onKey;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = event instanceof ComposeKeyEvent ? ((ComposeKeyEvent) event).nativeKeyEvent : (KeyEvent) event;
        int code = key.getKeyCode();
        boolean ok = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (ok || code == KeyEvent.KEYCODE_MENU) {
            if (key.getAction() == KeyEvent.ACTION_UP) {
                if (ok) {
                    (highlighted ? onConfirm : onSelect).invoke();
                } else if (editable) {
                    onEdit.invoke();
                }
            }
            return Boolean.TRUE;
        }
        return onKey != null ? onKey.invoke(event) : Boolean.FALSE;
    }
}
