package unnamed;

/** R8 outline bag: the fused "set the key hash, then run the init setter" step of a node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }
}
