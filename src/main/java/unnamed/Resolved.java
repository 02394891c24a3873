package unnamed;

/** A font resolved at once: the typeface and whether it may be cached. */
public final class Resolved {
    public final Object value;
    public final boolean cacheable;

    public Resolved(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
