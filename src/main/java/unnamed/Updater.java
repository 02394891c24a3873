package unnamed;

/**
 * Applies values to the node of the node group being composed. A setter runs when the node is new
 * or the value differs from the one applied last pass (kept in the node group's slots).
 */
public abstract class Updater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || previous == ComposeConstants.EMPTY || !(previous == null ? value == null : previous.equals(value))) {
            composer.updateValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** Sets the node's composite key hash (an int, possibly boxed). */
    public static void setKeyHash(Composer composer, Object hash, NodeSetter setter) {
        set(composer, setter, hash);
    }

    public static void setKeyHash(Composer composer, int hash, NodeSetter setter) {
        set(composer, setter, hash);
    }

    /** Runs {@code setter} once, when the node is created. */
    public static void init(Composer composer, NodeSetter setter) {
        if (composer.inserting) {
            setter.invoke(composer.currentNode(), kotlin.Unit.INSTANCE);
        }
    }

    /** The key-hash setter followed by the init step, as one call. */
    public static void setKeyHashAndInit(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        setKeyHash(composer, hash, hashSetter);
        init(sameComposer, initSetter);
    }

    /** The same with the composer first. */
    public static void setKeyHashAndInit(Composer composer, int hash, NodeSetter hashSetter, NodeSetter initSetter) {
        setKeyHash(composer, hash, hashSetter);
        init(composer, initSetter);
    }
}
