package unnamed;

/** The scope a scroll runs in: {@link #scrollBy} moves the scrollable and returns the distance it moved. */
public interface ScrollContext {
    float scrollBy(float pixels);
}
