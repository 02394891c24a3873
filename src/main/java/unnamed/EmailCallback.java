package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged handler that keeps a remembered flag equal to "has focus" (kinds 8 check button,
 * 9 carrier chip, 18 text button, 19 account action button: all do the same); kind 20 is the
 * premium dialog's e-mail field change handler, keeping the typed text.
 */
public final class EmailCallback implements Function1 {
    public final int kind;
    public final MutableState focused;

    public EmailCallback(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object focusState) {
        if (kind == 20) {
            // Kind 20 is the e-mail field's change handler: the remembered value is the typed text.
            focused.setValue(focusState);
            return Unit.INSTANCE;
        }
        focused.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
