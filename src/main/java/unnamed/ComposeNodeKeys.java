/*
 * Holds one node factory and five node setters that layout code hands to the composer and Updater
 * when it emits a layout node, plus many more static names bound to those same six objects. Every
 * alias field is assigned from one of the six primaries, so any two names for one role are the
 * same reference and compare equal with ==. The accessor methods return the primaries themselves.
 * INSTANCE and its two aliases give callers the holder as an object. Static fields initialize in
 * textual order, and the aliases depend on that.
 */
package unnamed;

/**
 * The node factory and the node setters used by every layout emitted in the composition (the
 * inlined Layout(): create or reuse the node, then set measure policy, locals, key hash and
 * modifier through the {@link Updater}).
 */
public abstract class ComposeNodeKeys {
    /**
     * Creates a fresh LayoutNode on every invoke call; nothing is cached or reused here, so any
     * reuse is decided by whoever calls the factory.
     */
    public static final NodeFactory constructor = new NodeFactory() {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    };
    /**
     * Each primary setter is built from one NodeSetter constant, and the node property it writes
     * follows from that constant, not from the field's name.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocalMap = new NodeSetter(NodeSetter.LOCAL_MAP);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter initNode = new NodeSetter(NodeSetter.INIT);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);

    // The same factory and setters under the spellings of their call sites (by position in the node sequence).
    public static final NodeFactory nodeFactory = constructor;
    /**
     * Aliases must stay below the primaries: a static field read before its own initializer runs
     * is still null, so moving an alias above constructor or a setter would leave that alias null
     * for every caller.
     */
    public static final NodeFactory nodeConstructor = constructor;
    public static final NodeFactory ConstructorFactory = constructor;
    public static final NodeFactory constructorKey = constructor;
    public static final NodeFactory factory = constructor;
    public static final NodeFactory Node = constructor;
    public static final NodeFactory CONSTRUCTOR = constructor;
    public static final NodeSetter SetMeasurePolicy = setMeasurePolicy;
    public static final NodeSetter measurePolicyKey = setMeasurePolicy;
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter layoutKey = setMeasurePolicy;
    public static final NodeSetter measurePolicy = setMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter painterSetter = setMeasurePolicy;
    public static final NodeSetter setPainter = setMeasurePolicy;
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter SetLocalMap = setLocalMap;
    public static final NodeSetter localsKey = setLocalMap;
    public static final NodeSetter setCompositionLocalMap = setLocalMap;
    public static final NodeSetter setCompositionLocals = setLocalMap;
    public static final NodeSetter SetCompositionLocals = setLocalMap;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter LOCALS = setLocalMap;
    public static final NodeSetter localMapKey = setLocalMap;
    public static final NodeSetter locals = setLocalMap;
    public static final NodeSetter localsSetter = setLocalMap;
    /**
     * These two names point at the local-map setter, so a value set through them is written as the
     * node's composition local map.
     */
    public static final NodeSetter density = setLocalMap;
    public static final NodeSetter setDensity = setLocalMap;
    public static final NodeSetter setCompositeKeyHash = setKeyHash;
    public static final NodeSetter SetHash = setKeyHash;
    public static final NodeSetter SetCompositeHash = setKeyHash;
    public static final NodeSetter keyHashKey = setKeyHash;
    public static final NodeSetter hashKey = setKeyHash;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter COMPOSITE_HASH = setKeyHash;
    /**
     * By the code this alias is setKeyHash, so a call through it writes the composite key hash.
     */
    public static final NodeSetter setLayoutDirection = setKeyHash;
    public static final NodeSetter densityKey = setKeyHash;
    public static final NodeSetter idSetter = setKeyHash;
    public static final NodeSetter SetCompositeKeyHash = setKeyHash;
    public static final NodeSetter compoundKeyHash = setKeyHash;
    public static final NodeSetter setHash = setKeyHash;
    public static final NodeSetter compoundKey = setKeyHash;
    public static final NodeSetter compositeKeyHash = setKeyHash;
    public static final NodeSetter SetCompositionKeyHash = setKeyHash;
    /**
     * Every alias from here down to layoutDirectionKey is the initNode setter, including
     * applyKeyHash, SetDensity and setViewConfiguration.
     */
    public static final NodeSetter applyKeyHash = initNode;
    public static final NodeSetter InitNode = initNode;
    public static final NodeSetter applyInit = initNode;
    public static final NodeSetter INIT = initNode;
    public static final NodeSetter reuseAction = initNode;
    public static final NodeSetter initKey = initNode;
    public static final NodeSetter keyHashUpdater = initNode;
    public static final NodeSetter APPLY_UPDATE = initNode;
    public static final NodeSetter compositeKeyHashUpdate = initNode;
    public static final NodeSetter reuseCheck = initNode;
    public static final NodeSetter attachBlock = initNode;
    public static final NodeSetter reuseHook = initNode;
    public static final NodeSetter initializer = initNode;
    public static final NodeSetter SetDensity = initNode;
    public static final NodeSetter applyNode = initNode;
    public static final NodeSetter apply = initNode;
    public static final NodeSetter attach = initNode;
    public static final NodeSetter reconciler = initNode;
    public static final NodeSetter updateKey = initNode;
    public static final NodeSetter blockSetter = initNode;
    public static final NodeSetter SetRoot = initNode;
    public static final NodeSetter setViewConfiguration = initNode;
    public static final NodeSetter layoutDirectionKey = initNode;
    /**
     * The six modifier aliases below all share the single setModifier instance.
     */
    public static final NodeSetter SetModifier = setModifier;
    public static final NodeSetter modifierKey = setModifier;
    public static final NodeSetter MODIFIER = setModifier;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter modifierSetter = setModifier;
    public static final NodeSetter modifier = setModifier;

    // The fw dialect's holder fields (Vv): b constructor, f policy, e locals, g hash, h init, d modifier.
    public static final NodeFactory b = constructor;
    public static final NodeSetter f = setMeasurePolicy;
    public static final NodeSetter e = setLocalMap;
    public static final NodeSetter g = setKeyHash;
    public static final NodeSetter h = initNode;
    public static final NodeSetter d = setModifier;

    // Spellings of the holders NodeSetters, UiNodeOps, UiNodeSetters, ColumnLayout and ComposeUiNodeCompanion
    // (ColumnLayout.SetDensity is the local map there: point it at setLocalMap, not at SetDensity).
    public static final NodeFactory Constructor = constructor;
    public static final NodeFactory create = constructor;
    public static final NodeSetter SET_LOCAL_MAP = setLocalMap;
    public static final NodeSetter setCompositeHash = setKeyHash;
    public static final NodeSetter SET_COMPOSITE_HASH = setKeyHash;
    public static final NodeSetter onAttach = initNode;
    public static final NodeSetter OnReuse = initNode;
    public static final NodeSetter reconcileKey = initNode;
    public static final NodeSetter attachHook = initNode;
    public static final NodeSetter deactivationCheck = initNode;
    public static final NodeSetter keyHashApplier = initNode;
    public static final NodeSetter afterUpdate = initNode;
    public static final NodeSetter APPLY_COMPOSITE_HASH = initNode;
    public static final NodeSetter SetINIT = initNode;
    /**
     * InjectStoryMedia is the modifier setter, so a value passed through it is written as the
     * node's modifier.
     */
    public static final NodeSetter InjectStoryMedia = setModifier;

    // The same as methods (NodeSetters.setPolicy() …).
    public static NodeFactory constructor() {
        return constructor;
    }

    public static NodeSetter setPolicy() {
        return setMeasurePolicy;
    }

    public static NodeSetter setLocals() {
        return setLocalMap;
    }

    public static NodeSetter setHash() {
        return setKeyHash;
    }

    public static NodeSetter setInit() {
        return initNode;
    }

    public static NodeSetter setModifier() {
        return setModifier;
    }

    /** This holder as the node companion object (Layout.INSTANCE, UiNodeFactory.INSTANCE, UiNodeOwner.companion … before the factory read). */
    public static final ComposeNodeKeys INSTANCE = new ComposeNodeKeys() {
    };
    /**
     * The class is abstract, so INSTANCE is an empty anonymous subclass, and instance and
     * companion hold that same object. It declares no members of its own, so a static read reached
     * through it behaves exactly like the plain static read.
     */
    public static final ComposeNodeKeys instance = INSTANCE;
    public static final ComposeNodeKeys companion = INSTANCE;
}
