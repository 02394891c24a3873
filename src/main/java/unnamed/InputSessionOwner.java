package unnamed;

/** Owns a text field's editing session; edits sent to it go through {@link TextFieldSession#dispatch}. */
public final class InputSessionOwner {
    public final TextFieldSession session;

    public InputSessionOwner(TextFieldSession session) {
        this.session = session;
    }
}
