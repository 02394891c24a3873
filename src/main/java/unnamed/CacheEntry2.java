package unnamed;

public final class CacheEntry2 {
    public final long accessedAt;
    public final EntryMetadata options;
    public final String key;
    public final long writtenAt;

    /**
     * The key must be non-null; options is not checked and may be null.
     */
    public CacheEntry2(String key, long writtenAt, long accessedAt, EntryMetadata options) {
        Checks.checkNotNull(key, "key");
        this.key = key;
        this.writtenAt = writtenAt;
        this.accessedAt = accessedAt;
        this.options = options;
    }
}
