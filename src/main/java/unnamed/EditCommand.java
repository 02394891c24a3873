package unnamed;

/**
 * One edit of a text field's text and selection (typing, deleting …), applied to an
 * {@link EditBuffer}.
 */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
