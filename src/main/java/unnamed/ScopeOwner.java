package unnamed;

/**
 * Where a {@link RestartScope} reports that it must be composed again, when the scope was moved
 * to another composition than the one that created it.
 */
public interface ScopeOwner {
    void invalidate(RestartScope scope);
}
