package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pointer block of a TV card (kind 0): the card's PointerInputNode reads its actions from here, a
 * tap running onClick and a long press onLongClick (when given).
 */
public final class PointerClickHandler implements Function2 {
    public final ActionCallback onLongClick;
    public final int kind;
    public final ActionCallback onClick;

    public PointerClickHandler(ActionCallback onLongClick, int kind, ActionCallback onClick) {
        this.onLongClick = onLongClick;
        this.kind = kind;
        this.onClick = onClick;
    }

    /** The pointer events reach the card through its PointerInputNode; nothing waits here. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
