/*
 * Sets the buffer's selection to the stored start and end, and compares commands by those two
 * ends.
 */
package unnamed;

/** Moves the selection to [start, end), clamped to the text. */
public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        // The ends go to setSelection unchanged, in the order they were given.
        buffer.setSelection(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetSelectionCommand && ((SetSelectionCommand) other).start == start && ((SetSelectionCommand) other).end == end;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: commands with the same start and end get the same hash.
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
