package unnamed;

/**
 * A dialog's focus group: focus enters it when it opens, the D-pad keeps focus inside it while it
 * is open, and focus goes back to the node that had it when the dialog closes (as a dialog's own
 * window does in Compose).
 */
public final class ModalFocusElement extends ModifierElement {
    public static final ModalFocusElement instance = new ModalFocusElement();

    private ModalFocusElement() {
    }

    @Override
    public ModifierNode create() {
        FocusTargetNode node = new FocusTargetNode(true);
        node.modal = true;
        return node;
    }

    @Override
    public String toString() {
        return "modalFocusGroup";
    }
}
