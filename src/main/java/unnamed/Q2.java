package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps a setup button's or card's focused flag in step with its focus state. */
public final class Q2 implements Function1 {
    private final int kind;
    private final MutableState focused;

    public Q2(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
