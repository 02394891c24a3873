/*
 * A modifier element that puts a tap handler on a layout node. create makes a HandlerNode holding
 * the handler, and update writes the new handler into the node it is given instead of making
 * another. Equality needs the same handler instance and an equal key, and hashCode mirrors this
 * with the handler's identity hash.
 */
package unnamed;

/**
 * pointerInput(key, handler): taps on the layout node go to the handler. A new key or handler
 * reaches the existing node through {@link #update}.
 */
public final class PointerInputElement extends ModifierElement {
    public final Object key;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key, PointerInputEventHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new HandlerNode(handler);
    }

    @Override
    public void update(ModifierNode node) {
        ((HandlerNode) node).handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement element = (PointerInputElement) other;
        // Handlers compare by identity and keys by equals; a null key equals only a null key.
        return element.handler == handler && (key == null ? element.key == null : key.equals(element.key));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler) * 31 + (key == null ? 0 : key.hashCode());
    }

    @Override
    public String toString() {
        return "pointerInput";
    }

    static final class HandlerNode extends ModifierNode implements PointerInputModifierNode {
        PointerInputEventHandler handler;

        HandlerNode(PointerInputEventHandler handler) {
            super(KIND_POINTER_INPUT);
            this.handler = handler;
        }

        @Override
        public boolean onTap() {
            // Whether the tap is consumed comes straight from the handler currently stored.
            return handler.onTap();
        }
    }
}
