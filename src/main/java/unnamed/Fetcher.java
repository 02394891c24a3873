package unnamed;

/** Loads one font entry: its typeface, or null when it can't be loaded. */
public interface Fetcher {
    Object fetch(Object entry);
}
