package unnamed;

/** Cache of full-segment encryption keys by key URI, keeping the most recent ones. */
public final class KeyCacheHolder {
    public final LruEntryMap entries;

    public KeyCacheHolder(int maxSize) {
        this.entries = new LruEntryMap(maxSize);
    }
}
