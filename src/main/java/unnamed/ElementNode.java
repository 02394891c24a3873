/*
 * Modifier element that holds a config and two action callbacks, and builds or updates a
 * ViewHolder2 node from them. create makes a fresh node. update copies the callbacks and config
 * into an existing node, and resets the node's input node when the node is detached or when the
 * secondary action appears or disappears. equals compares the config by value but the two
 * callbacks by reference, so two elements built from equal but distinct lambdas are unequal.
 */
package unnamed;

final class ElementNode extends ModifierElement {
    public final ModifierConfig modifier;
    public final ActionCallback first;
    public final ActionCallback second;

    public ElementNode(ActionCallback actionCallback, ActionCallback actionCallback2, ModifierConfig modifierConfig) {
        this.modifier = modifierConfig;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override
    public final ModifierNode create() {
        return new ViewHolder2(this.first, this.second, this.modifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ElementNode.class != obj.getClass()) {
            return false;
        }
        ElementNode other = (ElementNode) obj;
        return Checks.areEqual(this.modifier, other.modifier) && this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        ModifierConfig modifierConfig = this.modifier;
        // The config hash (0 for null) is mixed with two fixed flags, then folded with the first
        // callback's hash; first.hashCode() throws if first is null, while a null second counts as
        // 0.
        int mixed = ExceptionUtils.hashWith(ExceptionUtils.hashWith((modifierConfig != null ? modifierConfig.hashCode() : 0) * 961, 31, false), 29791, true);
        int h = (this.first.hashCode() + mixed) * 961;
        int h2 = (h + (this.second != null ? this.second.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + h2;
    }

    @Override
    public final void update(ModifierNode zVar) {
        ViewHolder2 viewHolder2 = (ViewHolder2) zVar;
        viewHolder2.interactionEnabled = true;
        boolean invalidate = false;
        // adding or removing the secondary action changes the node's shape
        if ((viewHolder2.secondaryAction == null) != (this.second == null)) {
            // Interactions are disposed and the node invalidated before the new secondary action
            // is stored, so the node is rebuilt for its new shape.
            viewHolder2.disposeInteractions();
            NodeInvalidation.invalidate(viewHolder2);
            invalidate = true;
        }
        viewHolder2.secondaryAction = this.second;
        // A node that is not attached also has its input node reset after the update.
        if (!viewHolder2.attached) {
            invalidate = true;
        }
        // updateCommon receives only the config and the primary action; the secondary action was
        // stored just above.
        viewHolder2.updateCommon(this.modifier, false, true, null, this.first);
        if (invalidate) {
            InputNode inputNode = viewHolder2.inputNode;
            if (inputNode != null) {
                inputNode.reset();
            }
        }
    }
}
