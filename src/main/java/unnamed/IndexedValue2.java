/*
 * Immutable pair of an int index and a value, compared and hashed by both fields.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof IndexedValue2)) return false;

        IndexedValue2 other = (IndexedValue2) o;
        int otherIndex = other.index;

        if (this.index != otherIndex) return false;
        if (!Checks.areEqual(this.value, other.value)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * index + value hash, with 0 for a null value; index 2 with
        // null gives 62.
        int result = Integer.hashCode(this.index);

        result *= 31;
        Object value = this.value;
        result += (value == null) ? 0 : value.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The text reads IndexedValue without the 2, as in IndexedValue(index=1, value=x).
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
