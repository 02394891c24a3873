package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a tap-gesture node's action for the tap at {@code position}. */
public final class TapCallback implements Function0 {
    public final TapGestureNode node;
    public final long position;

    public TapCallback(TapGestureNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke() {
        if (node.isAttached && node.onTap != null) {
            node.onTap.invoke(new AngleMath(position));
        }
        return Unit.INSTANCE;
    }
}
