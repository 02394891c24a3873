/*
 * Describes the focus-change modifier: create builds a FocusEventNode for the listener, and update
 * swaps a new listener into the existing node, which keeps its last reported state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged(listener): the listener gets the {@link FocusState} of the focus targets after it
 * whenever it changes.
 */
public final class FocusEventElement extends ModifierElement {
    public final Function1 onFocusChanged;

    public FocusEventElement(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public ModifierNode create() {
        return new FocusEventNode(onFocusChanged);
    }

    @Override
    public void update(ModifierNode node) {
        ((FocusEventNode) node).onFocusChanged = onFocusChanged;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by listener identity, matching the identity hash code, so a new lambda
        // instance counts as a different element.
        return other instanceof FocusEventElement && ((FocusEventElement) other).onFocusChanged == onFocusChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onFocusChanged);
    }

    @Override
    public String toString() {
        return "onFocusChanged";
    }
}
