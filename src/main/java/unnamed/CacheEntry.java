package unnamed;

/** A cached font load: the typeface, or null for a font that failed. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
