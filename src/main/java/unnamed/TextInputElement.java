/*
 * Creates a TextInputNode for its session and, on update, points an existing node at this
 * element's session. Equality and hashCode both use the session's identity, so two elements over
 * the same session object compare equal and hash alike.
 */
package unnamed;

/**
 * The modifier element of a text field's input node; equal for the same session.
 */
public final class TextInputElement extends ModifierElement {
    public final TextFieldSession session;

    public TextInputElement(TextFieldSession session) {
        this.session = session;
    }

    @Override
    public ModifierNode create() {
        return new TextInputNode(session);
    }

    @Override
    public void update(ModifierNode node) {
        ((TextInputNode) node).session = session;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextInputElement && ((TextInputElement) other).session == session;
    }

    @Override
    public int hashCode() {
        // An identity hash is used so that it matches the reference comparison in equals.
        return System.identityHashCode(session);
    }

    @Override
    public String toString() {
        return "textInput";
    }
}
