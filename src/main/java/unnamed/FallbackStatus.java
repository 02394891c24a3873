/*
 * Status value the switcher reports for a playing fallback source; equality and hashing cover all
 * four fields, and the two strings may be null, compared through Objects.equals.
 */
package unnamed;

import java.util.Objects;

/** A fallback source (index &gt; 0 of {@code total}) rendered its first frame and is playing. */
public final class FallbackStatus extends SwitcherStatus {
    public final int index;
    public final int total;
    public final String listName;
    public final String label;

    public FallbackStatus(int index, int total, String listName, String label) {
        this.index = index;
        this.total = total;
        this.listName = listName;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null; there is no identity shortcut, so comparing an object with
        // itself still runs the field checks.
        if (!(other instanceof FallbackStatus)) {
            return false;
        }
        FallbackStatus that = (FallbackStatus) other;
        return index == that.index && total == that.total && Objects.equals(listName, that.listName) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, total, listName, label);
    }

    @Override
    public String toString() {
        // index is shown one-based: index 1 with total 3 prints as 2/3.
        return "FallbackStatus(" + (index + 1) + "/" + total + ", " + listName + ", " + label + ")";
    }
}
