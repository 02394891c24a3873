/*
 * Modifier element for focusRequester. update calls setRequester, which moves an attached node's
 * registration from the old requester's list to the new one.
 */
package unnamed;

/**
 * focusRequester(requester): lets {@code requester} move focus to the focus target after it.
 */
public final class FocusRequesterElement extends ModifierElement {
    public final FocusRequester requester;

    public FocusRequesterElement(FocusRequester requester) {
        this.requester = requester;
    }

    @Override
    public ModifierNode create() {
        return new FocusRequesterNode(requester);
    }

    @Override
    public void update(ModifierNode node) {
        ((FocusRequesterNode) node).setRequester(requester);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the same requester object, consistent with the identity hash below.
        return other instanceof FocusRequesterElement && ((FocusRequesterElement) other).requester == requester;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(requester);
    }

    @Override
    public String toString() {
        return "focusRequester";
    }
}
