/*
 * Immutable record pairing a numeric id with a label string and a value string.
 */
package unnamed;

public final class TrackRecord {
    public final long id;
    public final String label;
    public final String value;

    public TrackRecord(long id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }
}
