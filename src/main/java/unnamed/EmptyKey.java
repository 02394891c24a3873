package unnamed;

/**
 * Type of the remembered-empty sentinel, {@link ComposeConstants#EMPTY}. A slot that holds this object
 * has never been written; callers compare against it by identity.
 */
public final class EmptyKey {
    EmptyKey() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
