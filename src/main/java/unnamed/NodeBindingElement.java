/*
 * Modifier element that creates a ViewRequest node from its holder, source, target and owner. On
 * update it rebinds an existing node to the current values. Equality compares all four fields by
 * reference identity.
 */
package unnamed;

final class NodeBindingElement extends ModifierElement {
    public final NodeHolder node;
    public final BindingSource source;
    public final BindingTarget target;
    public final BindingOwner owner;

    @Override
    public final ModifierNode create() {
        return new ViewRequest(node, source, target, owner);
    }

    @Override
    public final boolean equals(Object other) {
        boolean eq = false;
        if(this != other) {
            if(other instanceof NodeBindingElement) {
                NodeBindingElement o = (NodeBindingElement) other;
                eq = false;
                if(node == o.node) {
                    if(source == o.source) {
                        if(target == o.target) {
                            if(owner == o.owner) {
                                eq = true;
                            }
                        }
                    }
                }
            }
        } else {
            eq = true;
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with multiplier 31. Elements equal by identity share the
        // same field objects, so their hashes match.
        int result = (node.hashCode()) * 31;
        result = (result + source.hashCode()) * 31;
        result = (result + target.hashCode()) * 31;
        result += owner.hashCode();
        return result;
    }

    @Override
    public final void update(ModifierNode node) {
        ViewRequest upd = (ViewRequest) node;
        // The old holder's back-reference is cleared before the new holder is stored, so a
        // replaced holder no longer points at this node. When the holder is the same one, it is
        // cleared and then set again.
        upd.holder.attachedNode = null;
        upd.holder = this.node;
        upd.holder.attachedNode = upd;
        // The new holder's attach state copies whether the node is attached right now.
        if(upd.attached) {
            this.node.attachState = AttachState.Attached;
        } else {
            this.node.attachState = AttachState.Detached;
        }
        upd.source = source;
        upd.target = target;
        upd.owner = owner;
    }

    public NodeBindingElement(NodeHolder node, BindingSource source, BindingTarget target, BindingOwner owner) {
        this.node = node;
        this.source = source;
        this.target = target;
        this.owner = owner;
    }
}
