package unnamed;

/**
 * Element whose node carries only the handler key; the key is compared by identity.
 */
final class SingleKeyBinding extends ModifierElement {
    public final EventHandler key;

    public SingleKeyBinding(EventHandler key) {
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        HandlerNode handlerNode = new HandlerNode();
        handlerNode.eventHandler = this.key;
        return handlerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleKeyBinding)) {
                return false;
            }
            EventHandler otherKey = ((SingleKeyBinding) obj).key;
            EventHandler ownKey = this.key;
            if (ownKey == otherKey) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * The node must be a HandlerNode; any other node type throws ClassCastException.
     */
    @Override
    public final void copyState(ModifierNode modifierNode) {
        ((HandlerNode) modifierNode).eventHandler = this.key;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when key is null.
        return this.key.hashCode();
    }
}
