package unnamed;

/** A read-only sequence read by position. */
public interface IndexedCollection {
    int size();

    Object elementAt(int index);
}
