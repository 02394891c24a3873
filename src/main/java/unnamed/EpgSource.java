/*
 * Immutable value for one guide source, with equality, hashing and text form built over all nine
 * fields; id and url must be non-null, while label and lastError may be null.
 */
package unnamed;

/**
 * An XMLTV guide source as stored under "epg_sources" (see {@link AppPreferences#loadEntries()}):
 * its URL, its priority among the sources, an optional label, and what the last fetch found.
 */
public final class EpgSource {
    public final String id;
    public final String url;
    public final int priority;
    public final String label;
    public final boolean fastRefresh;
    public final long lastFetchMs;
    public final int channelCount;
    public final int days;
    public final String lastError;

    public EpgSource(String id, String url, int priority, String label, boolean fastRefresh, long lastFetchMs, int channelCount, int days, String lastError) {
        // Rejecting a null id or url here lets equals and hashCode call their methods directly,
        // while label and lastError get null-aware handling instead.
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
        this.priority = priority;
        this.label = label;
        this.fastRefresh = fastRefresh;
        this.lastFetchMs = lastFetchMs;
        this.channelCount = channelCount;
        this.days = days;
        this.lastError = lastError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof EpgSource)) {
            return false;
        }
        EpgSource that = (EpgSource) other;
        return id.equals(that.id) && url.equals(that.url) && priority == that.priority && Checks.areEqual(label, that.label)
                && fastRefresh == that.fastRefresh && lastFetchMs == that.lastFetchMs && channelCount == that.channelCount
                && days == that.days && Checks.areEqual(lastError, that.lastError);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in declaration order, with 0 for a
        // null label or lastError and 1 or 0 for fastRefresh; since every field that equals
        // compares feeds the hash, equal sources hash alike.
        int result = id.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + priority;
        result = result * 31 + (label == null ? 0 : label.hashCode());
        result = result * 31 + (fastRefresh ? 1 : 0);
        // Long.hashCode folds the 64-bit time into an int by XORing its high and low halves.
        result = result * 31 + Long.hashCode(lastFetchMs);
        result = result * 31 + channelCount;
        result = result * 31 + days;
        return result * 31 + (lastError == null ? 0 : lastError.hashCode());
    }

    @Override
    public String toString() {
        return "EpgSource(id=" + id + ", url=" + url + ", priority=" + priority + ", label=" + label + ", fastRefresh=" + fastRefresh
                + ", lastFetchMs=" + lastFetchMs + ", channelCount=" + channelCount + ", days=" + days + ", lastError=" + lastError + ")";
    }
}
