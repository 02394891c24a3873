package unnamed;

/**
 * Modifier element whose node carries hideOnNextTick as its enabled flag, together with the
 * handler key.
 */
public final class ItemBinding extends ModifierElement implements ElementMarker {
    public final boolean hideOnNextTick;
    public final EventHandler key;

    public ItemBinding(EventHandler key, boolean hideOnNextTick) {
        this.hideOnNextTick = hideOnNextTick;
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        InteractiveNode interactiveNode = new InteractiveNode();
        interactiveNode.enabled = this.hideOnNextTick;
        interactiveNode.eventHandler = this.key;
        return interactiveNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemBinding)) {
            return false;
        }
        ItemBinding itemBinding = (ItemBinding) obj;
        // Handlers are compared by identity, so a distinct handler that compares equal still makes
        // the elements unequal.
        if (this.hideOnNextTick == itemBinding.hideOnNextTick && this.key == itemBinding.key) {
            return true;
        }
        return false;
    }

    @Override
    public final void copyState(ModifierNode modifierNode) {
        // The node must be an InteractiveNode; any other node type throws ClassCastException.
        InteractiveNode interactiveNode = (InteractiveNode) modifierNode;
        interactiveNode.enabled = this.hideOnNextTick;
        interactiveNode.eventHandler = this.key;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when key is null.
        return this.key.hashCode() + (Boolean.hashCode(this.hideOnNextTick) * 31);
    }
}
