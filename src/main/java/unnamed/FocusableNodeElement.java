/*
 * Describes a focusable modifier by its interaction source. create builds a fresh FocusTargetNode
 * that carries the source, and update moves the current source onto an existing node. equals and
 * hashCode look only at the source.
 */
package unnamed;

import java.util.Objects;

/**
 * focusable(enabled, interactionSource): a focus target that reports focus to the interaction
 * source.
 */
public final class FocusableNodeElement extends ModifierElement {
    public final InteractionSource interactionSource;

    public FocusableNodeElement(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public ModifierNode create() {
        FocusTargetNode node = new FocusTargetNode(false);
        node.interactionSource = interactionSource;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((FocusTargetNode) node).interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        // The sources are compared by reference, so two elements whose sources are different
        // objects are unequal even if those sources compare equal.
        return other instanceof FocusableNodeElement && ((FocusableNodeElement) other).interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(interactionSource);
    }

    @Override
    public String toString() {
        return "focusable";
    }
}
