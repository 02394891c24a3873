/*
 * A switcher status value that names one candidate attempt along with its list and label. Equality
 * and hashing cover all four fields and accept null names.
 */
package unnamed;

import java.util.Objects;

/** The switcher is about to try candidate {@code index} (0-based) of {@code total}. */
public final class AttemptStatus extends SwitcherStatus {
    public final int index;
    public final int total;
    public final String listName;
    public final String label;

    public AttemptStatus(int index, int total, String listName, String label) {
        this.index = index;
        this.total = total;
        this.listName = listName;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AttemptStatus)) {
            return false;
        }
        AttemptStatus that = (AttemptStatus) other;
        return index == that.index && total == that.total && Objects.equals(listName, that.listName) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Uses Objects.hash over the same fields that equals compares, so equal statuses hash
        // alike.
        return Objects.hash(index, total, listName, label);
    }

    @Override
    public String toString() {
        // Shows the position 1-based: index 0 of total 3 prints as 1/3.
        return "AttemptStatus(" + (index + 1) + "/" + total + ", " + listName + ", " + label + ")";
    }
}
