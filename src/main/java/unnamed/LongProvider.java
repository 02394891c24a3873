package unnamed;

/** A source of one long value. */
public interface LongProvider {
    long getValue();
}
