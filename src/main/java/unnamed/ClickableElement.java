/*
 * Describes a click modifier by its values: create builds a focusable ClickableNode from them, and
 * update hands new values to an existing node instead of replacing it, so the node keeps its key
 * presses and focus state.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * clickable(enabled, onClick) and combinedClickable(onLongClick, onClick).
 */
public final class ClickableElement extends ModifierElement {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final InteractionSource interactionSource;

    public ClickableElement(boolean enabled, Function0 onClick, Function0 onLongClick, InteractionSource interactionSource) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
    }

    @Override
    public ModifierNode create() {
        // The true argument makes the node delegate to a FocusTargetNode, so every clickable built
        // here can take focus while enabled.
        return new ClickableNode(enabled, true, onClick, onLongClick, interactionSource);
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).update(enabled, onClick, onLongClick, interactionSource);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) other;
        // Lambdas and the interaction source compare by reference, so a new lambda instance makes
        // two elements unequal even when it does the same thing.
        return e.enabled == enabled && e.onClick == onClick && e.onLongClick == onLongClick
                && e.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        // Identity hash codes keep hashCode consistent with the reference comparison in equals.
        return Objects.hash(enabled, System.identityHashCode(onClick), System.identityHashCode(onLongClick),
                System.identityHashCode(interactionSource));
    }

    @Override
    public String toString() {
        return onLongClick != null ? "combinedClickable" : "clickable";
    }
}
