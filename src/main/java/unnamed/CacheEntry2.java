package unnamed;

public final class CacheEntry2 {
    public final long accessedAt;
    public final SportsMatch options;
    public final String key;
    public final long writtenAt;

    /** The guide key of the channel airing the programme. */
    public final String getChannelKey() {
        return key;
    }

    /** The programme's start (ms). */
    public final long getStartMs() {
        return writtenAt;
    }

    /** The programme's end (ms). */
    public final long getStopMs() {
        return accessedAt;
    }

    /** What the programme's title tells of its match. */
    public final SportsMatch getDetection() {
        return options;
    }

    /**
     * The key must be non-null; options is not checked and may be null.
     */
    public CacheEntry2(String key, long writtenAt, long accessedAt, SportsMatch options) {
        Checks.checkNotNull(key, "key");
        this.key = key;
        this.writtenAt = writtenAt;
        this.accessedAt = accessedAt;
        this.options = options;
    }
}
