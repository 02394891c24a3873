package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Walks over modifier nodes: down to the nearest nodes of a kind ({@link #visitChildren}), up
 * through the chain and the parent layout nodes ({@link #visitAncestors}), and the owner and layout
 * node a node belongs to.
 */
public abstract class NodeUtils {
    /** Pushes the chain heads of the child layout nodes of {@code node}'s layout node, last child first. */
    public static void addChildren(NodeVector<ModifierNode> stack, ModifierNode node) {
        List<LayoutNode> children = node.getLayoutNode().getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).nodes.head);
        }
    }

    public static ModifierNode popOrNull(NodeVector<ModifierNode> vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return vector.removeAt(vector.size - 1);
    }

    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = node.getLayoutNode();
        if (layoutNode == null) {
            throw new IllegalStateException("The node is not in a layout node's chain");
        }
        return layoutNode;
    }

    /** The host of the tree the node is in. */
    public static AndroidOwner requireOwner(ModifierNode node) {
        ComposeHostView host = requireLayoutNode(node).getOwner();
        if (host == null) {
            throw new IllegalStateException("The node is not attached to a host");
        }
        return host;
    }

    /** Whether the node itself (not counting its delegates) or one of its delegates has a kind of {@code mask}. */
    private static void collectMatches(ModifierNode node, int mask, ArrayList<ModifierNode> out) {
        if ((node.selfKindSet & mask) != 0) {
            out.add(node);
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode d = ((DelegatingNode) node).delegate; d != null; d = d.child) {
                collectMatches(d, mask, out);
            }
        }
    }

    /**
     * Visits the nearest nodes below {@code start} that have a kind of {@code mask}: the first such
     * node of the chain after it, else of each child layout node, depth first in child order; below
     * a visited node nothing more is visited. The visitor returns true to stop.
     */
    public static void visitChildren(ModifierNode start, int mask, Function1 visitor) {
        ModifierNode from = start.chainNode();
        ArrayList<ModifierNode> matches = new ArrayList<>();
        NodeVector<ModifierNode> stack = new NodeVector<>(new ModifierNode[16]);
        if (from.child == null) {
            addChildren(stack, from);
        } else {
            stack.add(from.child);
        }
        while (stack.size > 0) {
            ModifierNode branch = stack.removeAt(stack.size - 1);
            if ((branch.aggregateChildKindSet & mask) == 0) {
                addChildren(stack, branch);
                continue;
            }
            for (ModifierNode n = branch; n != null; n = n.child) {
                if ((n.kindSet & mask) != 0) {
                    matches.clear();
                    collectMatches(n, mask, matches);
                    for (ModifierNode match : matches) {
                        if (Boolean.TRUE.equals(visitor.invoke(match))) {
                            return;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Visits the nodes with a kind of {@code mask} above {@code start}, nearest first: the chain
     * before it (from its own chain node, less start itself, when {@code includeSelf}), then each
     * parent layout node's chain from its tail. The visitor returns true to stop.
     */
    public static void visitAncestors(ModifierNode start, boolean includeSelf, int mask, Function1 visitor) {
        ModifierNode chainNode = start.chainNode();
        ModifierNode n = includeSelf ? chainNode : chainNode.parent;
        LayoutNode layoutNode = start.getLayoutNode();
        ArrayList<ModifierNode> matches = new ArrayList<>();
        while (layoutNode != null) {
            for (; n != null; n = n.parent) {
                if ((n.kindSet & mask) != 0) {
                    matches.clear();
                    collectMatches(n, mask, matches);
                    for (ModifierNode match : matches) {
                        if (match != start && Boolean.TRUE.equals(visitor.invoke(match))) {
                            return;
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            n = layoutNode != null ? layoutNode.nodes.tail : null;
        }
    }

    /**
     * The nodes with a kind of {@code mask} after {@code start} in its own layout node's chain, up to
     * the next node with a kind of {@code stopMask}, in chain order (Compose's local descendants).
     */
    public static ArrayList<ModifierNode> localDescendants(ModifierNode start, int mask, int stopMask) {
        ArrayList<ModifierNode> found = new ArrayList<>();
        ArrayList<ModifierNode> matches = new ArrayList<>();
        for (ModifierNode n = start.chainNode().child; n != null && (n.kindSet & stopMask) == 0; n = n.child) {
            if ((n.kindSet & mask) != 0) {
                matches.clear();
                collectMatches(n, mask, matches);
                found.addAll(matches);
            }
        }
        return found;
    }

    /** The nearest node above {@code start} with a kind of {@code mask}, or null. */
    public static ModifierNode nearestAncestor(ModifierNode start, int mask) {
        final ModifierNode[] found = new ModifierNode[1];
        visitAncestors(start, false, mask, node -> {
            found[0] = (ModifierNode) node;
            return Boolean.TRUE;
        });
        return found[0];
    }

    /**
     * Lets the nearest {@link BeyondBoundsLayout} above the node compose past its edge while
     * {@code block} searches; null when there is none.
     */
    public static Object searchBeyondBounds(ModifierNode node, int direction, Function1 block) {
        for (LayoutNode layoutNode = node.getLayoutNode(); layoutNode != null; layoutNode = layoutNode.getParent()) {
            if (layoutNode.getMeasurePolicy() instanceof BeyondBoundsLayout) {
                return ((BeyondBoundsLayout) layoutNode.getMeasurePolicy()).layout(direction, block);
            }
            for (Modifier.Element element : layoutNode.getInputElements()) {
                if (element instanceof BeyondBoundsLayout) {
                    return ((BeyondBoundsLayout) element).layout(direction, block);
                }
            }
        }
        return null;
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** padding(horizontal, vertical) with defaults: bit 0 of {@code defaults} makes horizontal 0, bit 1 vertical. */
    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier withPadding(Modifier modifier, float horizontal, int vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, (float) vertical, defaults);
    }
}
