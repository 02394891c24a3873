package unnamed;

/**
 * A stateful piece of a layout node's modifier chain, made and updated by a {@link ModifierElement}.
 * The nodes of one layout node form a chain through {@link #child} from the outermost modifier to a
 * sentinel tail; {@link #kindSet} says what a node does (focus target, key input …) and
 * {@link #aggregateChildKindSet} what it and the nodes after it in the chain do. The delegates of a
 * {@link DelegatingNode} are linked through {@code child} as well.
 */
public abstract class ModifierNode extends Modifier.Node {
    public static final int KIND_FOCUS_TARGET = 0x400;
    public static final int KIND_FOCUS_PROPERTIES = 0x800;
    public static final int KIND_FOCUS_EVENT = 0x1000;
    public static final int KIND_KEY_INPUT = 0x2000;
    public static final int KIND_FOCUS_REQUESTER = 0x4000;
    public static final int KIND_POINTER_INPUT = 0x10;

    /** This node (the Compose spelling of a node's own node). */
    public final ModifierNode node = this;
    /** The node before this one in its chain (towards the outermost modifier), or null. */
    public ModifierNode parent;
    /** The node after this one in its chain, or the next delegate of a delegating node. */
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** The kinds this node has itself, without its delegates'. */
    final int selfKindSet;
    /** The delegating node this node is a delegate of, or null for a node of the chain itself. */
    public DelegatingNode owner;
    LayoutNode layoutNode;

    protected ModifierNode(int kindSet) {
        this.kindSet = kindSet;
        this.aggregateChildKindSet = kindSet;
        this.selfKindSet = kindSet;
    }

    /** The layout node whose chain holds this node (or its delegating node). */
    public LayoutNode getLayoutNode() {
        return owner != null ? owner.getLayoutNode() : layoutNode;
    }

    /** The node of the chain that holds this node: itself, or the delegating node it belongs to. */
    public ModifierNode chainNode() {
        ModifierNode n = this;
        while (n.owner != null) {
            n = n.owner;
        }
        return n;
    }

    void attachTo(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        if (!isAttached) {
            isAttached = true;
            onAttach();
        }
    }

    void detach() {
        if (isAttached) {
            onDetach();
            isAttached = false;
            if (scope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** A scope for this node's coroutines on the main thread; cancelled when the node is detached. */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    /** The value of {@code key} where this node's layout node sits in the composition (its default before layout). */
    public Object currentValueOf(LocalKey key) {
        LayoutNode node = getLayoutNode();
        return node != null ? node.getLocals().get(key) : key.getDefaultValue();
    }

    /** The sentinel at the end of every chain; it does nothing. */
    static final class Tail extends ModifierNode {
        Tail() {
            super(0);
        }
    }
}
