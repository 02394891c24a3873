package unnamed;

/**
 * The entry a saveable-state registry hands back for a registered value provider; unregistering it
 * stops the provider's value from being saved.
 */
public interface RequestResult {
    void unregister();
}
