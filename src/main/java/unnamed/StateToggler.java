package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Focus listener of a search key, card or chip (kinds 7–9): keeps whether it has focus in {@code focused}. */
public final class StateToggler implements Function1 {
    private final int kind;
    private final MutableState focused;

    public StateToggler(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object focusState) {
        focused.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
