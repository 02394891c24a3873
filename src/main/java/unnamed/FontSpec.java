package unnamed;

/** The font a {@link FontCacheKey} is made for; compared by equals and hashCode. */
public interface FontSpec {
}
