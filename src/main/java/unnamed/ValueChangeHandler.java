package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state setter used as a value-change or focus-change callback: a new value (kind 1, an input
 * field's text; 24-27 TvDialogContent2's fields) is stored as it is; a focus state (kinds 2 and 3
 * TvDialogContent's cards, 13 SelectableRow, 14 ActionButton) stores whether it is focused.
 */
public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final MutableState focused;

    public ValueChangeHandler(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object state) {
        this.focused.setValue(state instanceof FocusState ? Boolean.valueOf(((FocusState) state).isFocused()) : state);
        return Unit.INSTANCE;
    }
}
