/*
 * Context element built around a Key2, with one shared ElementKey created with 0.
 */
package unnamed;

public final class SharedDefaultsHolder extends ContextElementBase {
    public static final ElementKey DEFAULT_INSTANCE = new ElementKey(0);

    public SharedDefaultsHolder(Key2 key2) {
        super(key2);
    }
}
