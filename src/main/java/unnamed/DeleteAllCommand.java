/*
 * An edit command that replaces the buffer's text from offset 0 to its length with an empty
 * string.
 */
package unnamed;

/** Deletes the whole text. */
public final class DeleteAllCommand implements EditCommand {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.replace(0, buffer.getLength(), "");
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
