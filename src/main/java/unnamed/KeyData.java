package unnamed;

/** The payload half of a {@link FloatKey}; compared by equals and hashCode. */
public interface KeyData {
}
