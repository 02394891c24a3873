package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores its argument in {@code state} (kind 0: the item whose actions dialog opens). */
public final class StateSetter implements Function1 {
    private final int kind;
    private final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
