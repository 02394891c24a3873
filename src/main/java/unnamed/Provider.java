package unnamed;

public interface Provider {
    /**
     * Returns the scope context that owns this provider.
     */
    ScopeContext getOwner();
}
