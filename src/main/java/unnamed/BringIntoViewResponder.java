package unnamed;

import java.util.List;

/**
 * A container that can scroll a descendant into its visible area: a lazy list's measure policy, or a
 * scroll modifier element. After focus moves, the focus owner calls {@link #bringIntoView(LayoutNode)}
 * with the newly focused node, which asks every responding ancestor, nearest first.
 */
public interface BringIntoViewResponder {
    /**
     * Scrolls so that the rectangle (in the content coordinates of {@code container}, where its
     * measure policy places its children) becomes visible. Returns whether it scrolled.
     */
    boolean bringChildIntoView(LayoutNode container, LayoutNode child, int left, int top, int right, int bottom);

    /** Asks the responding ancestors of {@code target} to show it; returns whether any scrolled. */
    static boolean bringIntoView(LayoutNode target) {
        if (target == null || !target.isPlaced()) {
            return false;
        }
        boolean scrolled = false;
        int[] targetPosition = target.positionInRoot();
        int width = target.getWidth();
        int height = target.getHeight();
        LayoutNode child = target;
        for (LayoutNode node = target.getParent(); node != null; child = node, node = node.getParent()) {
            BringIntoViewResponder responder = responderOf(node);
            if (responder == null) {
                continue;
            }
            int[] position = node.positionInRoot();
            int left = targetPosition[0] - position[0] - node.contentOffsetX();
            int top = targetPosition[1] - position[1] - node.contentOffsetY();
            scrolled |= responder.bringChildIntoView(node, child, left, top, left + width, top + height);
        }
        return scrolled;
    }

    /** The responder of {@code node}: its measure policy or one of its input elements. */
    static BringIntoViewResponder responderOf(LayoutNode node) {
        if (node.getMeasurePolicy() instanceof BringIntoViewResponder) {
            return (BringIntoViewResponder) node.getMeasurePolicy();
        }
        List<Modifier.Element> elements = node.getInputElements();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof BringIntoViewResponder) {
                return (BringIntoViewResponder) elements.get(i);
            }
        }
        return null;
    }
}
