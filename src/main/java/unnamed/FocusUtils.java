package unnamed;

/**
 * Focus-tree queries over {@link FocusTargetNode}s: the focused child of a node, the focused node
 * below it, and a node's rectangle for geometric search.
 */
public abstract class FocusUtils {
    /** The nearest focus target below {@code node} that is focused or holds focus, or null. */
    public static FocusTargetNode activeChild(FocusTargetNode node) {
        final FocusTargetNode[] found = new FocusTargetNode[1];
        NodeUtils.visitChildren(node, ModifierNode.KIND_FOCUS_TARGET, child -> {
            FocusTargetNode target = (FocusTargetNode) child;
            if (target.isAttached && target.focusState() != FocusStateKind.Inactive) {
                found[0] = target;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        });
        return found[0];
    }

    /** The focused node at or below {@code node}, following the active children; null if none. */
    public static FocusTargetNode findActiveNode(FocusTargetNode node) {
        FocusTargetNode current = node;
        while (current != null) {
            FocusStateKind state = current.focusState();
            if (state == FocusStateKind.Active || state == FocusStateKind.Captured) {
                return current;
            }
            if (state == FocusStateKind.Inactive) {
                return null;
            }
            current = activeChild(current);
        }
        return null;
    }

    /** The bounds of the node's layout node in the root's coordinates. */
    public static BoundsRect focusRect(FocusTargetNode node) {
        LayoutNode layoutNode = node.getLayoutNode();
        if (layoutNode == null || !layoutNode.isPlaced()) {
            return new BoundsRect(0f, 0f, 0f, 0f);
        }
        int[] position = layoutNode.positionInRoot();
        return new BoundsRect(position[0], position[1], position[0] + layoutNode.getWidth(), position[1] + layoutNode.getHeight());
    }

    /** Whether geometric search may pick the node: attached and laid out. */
    public static boolean isFocusSearchEligible(FocusTargetNode node) {
        LayoutNode layoutNode = node.getLayoutNode();
        return node.isAttached && layoutNode != null && !layoutNode.isDeactivated() && layoutNode.isPlaced();
    }
}
