package unnamed;

/** Converts a seek time in microseconds to the search target a seek map interpolates on. */
public interface TimeMap {
    long getPosition(long timeUs);
}
