/*
 * Holds one parsed entry as a value, compared by all three fields.
 */
package unnamed;

/** One entry message: its id (field 2) and two strings (fields 4 and 6). */
public final class ParsedEntry {
    public final long id;
    public final String first;
    public final String second;

    public ParsedEntry(long id, String first, String second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParsedEntry)) {
            return false;
        }
        ParsedEntry entry = (ParsedEntry) other;
        // Compares the id by value and both strings by content, so entries parsed from identical
        // data are equal.
        return id == entry.id && first.equals(entry.first) && second.equals(entry.second);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, so equal entries hash
        // alike.
        return (Long.hashCode(id) * 31 + first.hashCode()) * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "ParsedEntry(id=" + id + ", first=" + first + ", second=" + second + ")";
    }
}
