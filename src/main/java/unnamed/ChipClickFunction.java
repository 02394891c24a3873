package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged of a chip, by kind: 2 = a tab chip of the track sheet, which records its focus
 * in {@code focused} and selects its tab as soon as it gains focus.
 */
public final class ChipClickFunction implements Function1 {
    public final ActionCallback onFocused;
    public final MutableState focused;
    public final int kind;

    public ChipClickFunction(ActionCallback onFocused, MutableState focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 2) {
            throw new IllegalStateException("ChipClickFunction kind " + kind);
        }
        boolean isFocused = ((FocusState) state).isFocused();
        focused.setValue(isFocused);
        if (isFocused) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
