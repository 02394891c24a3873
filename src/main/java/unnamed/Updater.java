/*
 * Everything here funnels into two steps on the node the composer is currently at. set compares a
 * value with the one remembered in the group's next slot and, on insertion, on an empty slot or on
 * an unequal value, stores it and hands it to the setter. init hands Unit to a setter only while
 * the node is being inserted and touches no slot. All other methods, whatever their names, forward
 * to one of these two, so changing set or init changes every caller. Because set consumes a slot
 * each call, callers must make the same set calls in the same order on every pass.
 */
package unnamed;

/**
 * Applies values to the node of the node group being composed. A setter runs when the node is new
 * or the value differs from the one applied last pass (kept in the node group's slots).
 */
public abstract class Updater {
    /**
     * Equality is null-aware equals, so a new but equal object skips the setter. Example: a hash
     * of 42 stored last pass and 42 again now leaves the node alone; 43 is stored, then applied.
     */
    public static void set(Composer composer, NodeSetter setter, Object value) {
        // rememberedValue reads the slot at the composer's current position, the one this same
        // call wrote on the previous pass.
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

    /**
     * The int is boxed into set's Object parameter, so it is compared with equals like any other
     * value.
     */
    public static void setKeyHash(Composer composer, int hash, NodeSetter setter) {
        set(composer, setter, hash);
    }

    /** Runs {@code setter} once, when the node is created. */
    /** init under the spelling update(composer, setter). */
    public static void update(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    /**
     * No slot is read or written here, so an init call can sit between set calls without shifting
     * them; a reused node never sees the setter again.
     */
    public static void init(Composer composer, NodeSetter setter) {
        if (composer.inserting) {
            // The setter receives Unit, so it must ignore its value argument.
            setter.invoke(composer.currentNode(), kotlin.Unit.INSTANCE);
        }
    }

    /** The key-hash setter followed by the init step, as one call. */
    public static void setKeyHashAndInit(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        // The hash goes through the first composer and the init step through the second; the two
        // steps keep this order.
        setKeyHash(composer, hash, hashSetter);
        init(sameComposer, initSetter);
    }

    /** The same with the composer first. */
    public static void setKeyHashAndInit(Composer composer, int hash, NodeSetter hashSetter, NodeSetter initSetter) {
        setKeyHash(composer, hash, hashSetter);
        init(composer, initSetter);
    }

    // The same steps under the spellings of their call sites.
    public static void setNode(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    /**
     * setNode, setValue, setSlot and setFactory all call set unchanged: each is skipped when its
     * value equals last pass's.
     */
    public static void setValue(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    public static void setSlot(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    public static void setFactory(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    public static void setInt(Composer composer, int hash, NodeSetter setter) {
        // The int and Object overloads both end in set, so an int hash and an equal boxed Integer
        // compare equal across passes.
        setKeyHash(composer, hash, setter);
    }

    public static void setInt(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeKeyHash(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeKeyHash(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeHash(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeHash(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setNodeHash(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setNodeHash(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void updateKeyHash(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void updateKeyHash(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeKey(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setCompositeKey(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setHash(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setHash(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void applyKeyHash(Composer composer, NodeSetter setter) {
        // Despite its name this sets no hash: it is init, so the setter runs only when the node is
        // inserted.
        init(composer, setter);
    }

    public static void applySetter(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void initNode(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void applyAction(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void applyCompositeHash(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void runApply(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void attach(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void initialize(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void reconcile(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void apply(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    // The fw dialect's spellings (z20): A set, t key hash, v init.
    public static void A(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    /**
     * t is the key-hash step under that dialect's name, the same as setKeyHash.
     */
    public static void t(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void t(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    /**
     * v is init: the setter runs only on insertion.
     */
    public static void v(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    // More spellings of the same steps (holders NodeUpdater, Updaters, NodeUpdates, Builder, CollectionUtils).
    public static void update(Composer composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    public static void setKey(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setKey(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setIntValue(Composer composer, int hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    public static void setIntValue(Composer composer, Object hash, NodeSetter setter) {
        setKeyHash(composer, hash, setter);
    }

    /**
     * run, runHook and setBlock below are all init, not unconditional runs.
     */
    public static void run(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void runHook(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void setBlock(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void initDensity(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    /**
     * Like the rest of this group, the setter runs once at insertion and never on recomposition.
     */
    public static void applyVersion(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void applyInit(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    /**
     * Performs no check of its own; it is init under another name.
     */
    public static void checkDeactivation(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void applyOnReuse(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    public static void setDefault(Composer composer, NodeSetter setter) {
        init(composer, setter);
    }

    /** Filled.Warning: the source error panel (a source that can't be played). */
    public static ImageVector headerIcon() {
        return MaterialIcons.get("Filled.Warning");
    }

    /** setInt under the spelling ContentLambda uses (Builder.updateInt). */
    public static void updateInt(Composer composer, int hash, NodeSetter setter) {
        // Chains setInt, setKeyHash and finally set, so it too is skipped when the hash is
        // unchanged.
        setInt(composer, hash, setter);
    }

    /** init under the spelling ContentLambda uses (Builder.setup). */
    public static void setup(Composer composer, NodeSetter setter) {
        // Runs the setter on the inserting pass only, like init.
        init(composer, setter);
    }
}
