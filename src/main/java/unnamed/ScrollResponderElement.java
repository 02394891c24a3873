package unnamed;

/**
 * The bring-into-view half of verticalScroll / horizontalScroll: when focus lands on a node inside
 * the container that is not fully visible, scrolls the least distance that shows it (its start
 * edge when it is larger than the viewport).
 */
public final class ScrollResponderElement implements Modifier.Element, BringIntoViewResponder {
    public final ScrollState state;
    public final boolean vertical;

    public ScrollResponderElement(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public boolean bringChildIntoView(LayoutNode container, LayoutNode child, int left, int top, int right, int bottom) {
        int[] inside = container.offsetInside(element -> element instanceof ScrollingLayoutElement
                && ((ScrollingLayoutElement) element).state == state);
        if (inside == null) {
            return false;
        }
        int start = vertical ? top + inside[1] : left + inside[0];
        int end = vertical ? bottom + inside[1] : right + inside[0];
        int value = state.getValue();
        int viewport = state.getViewportSize();
        int target = value;
        if (start < value || end - start > viewport) {
            target = start;
        } else if (end > value + viewport) {
            target = end - viewport;
        }
        return target != value && state.jumpTo(target) != 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollResponderElement && ((ScrollResponderElement) other).state == state
                && ((ScrollResponderElement) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (vertical ? 1 : 0);
    }
}
