package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Pointer input of a TV card (kind 4): a tap on the card runs onClick, a long press onLongClick;
 * it takes no focus and no keys (the card's clickable surface handles those).
 */
public final class PointerInputNode extends ModifierElement {
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final Function2 handler;
    public final int kind;

    public PointerInputNode(ActionCallback onClick, ActionCallback onLongClick, Function2 handler, int kind) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public ModifierNode create() {
        return new ClickableNode(true, false, onClick, onLongClick, null);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).update(true, onClick, onLongClick, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputNode && ((PointerInputNode) other).onClick == onClick && ((PointerInputNode) other).onLongClick == onLongClick;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onClick) * 31 + System.identityHashCode(onLongClick);
    }
}
