/*
 * Modifier element for focusProperties. create wraps the block in a new FocusPropertiesNode, and
 * update swaps the block into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * focusProperties(block): the block sets the properties of the focus target after it.
 */
public final class FocusPropertiesElement extends ModifierElement {
    public final Function1 block;

    public FocusPropertiesElement(Function1 block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        return new FocusPropertiesNode(block);
    }

    @Override
    public void update(ModifierNode node) {
        ((FocusPropertiesNode) node).block = block;
    }

    @Override
    public boolean equals(Object other) {
        // Compares blocks by reference, matching identityHashCode below. A new lambda object
        // therefore makes an unequal element.
        return other instanceof FocusPropertiesElement && ((FocusPropertiesElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }

    @Override
    public String toString() {
        return "focusProperties";
    }
}
