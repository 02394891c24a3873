package unnamed;

/** Scrolls by a packed offset on behalf of an input source (1 = user input); returns the offset consumed. */
public interface ScrollDispatcher {
    long dispatch(long offset, int source);
}
