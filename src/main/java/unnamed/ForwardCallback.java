package unnamed;

import kotlin.jvm.functions.Function1;

/** Passes its argument on to {@code target} (kind 0: opening an item, kind 1: the picked group). */
public final class ForwardCallback implements Function1 {
    private final int kind;
    private final Function1 target;

    public ForwardCallback(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return this.target.invoke(value);
    }
}
