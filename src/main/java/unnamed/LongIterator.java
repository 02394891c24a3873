package unnamed;

/** Steps through a range of longs: next() advances and tells whether the new position is still in range. */
public interface LongIterator {
    boolean next();
}
