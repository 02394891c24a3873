package unnamed;

/** The layout node of a scrolling container: its scroll state and whether it scrolls from the end. */
public final class ScrollingNode {
    public final ScrollState holder;
    public final boolean reverseLayout;
    public final boolean vertical;

    public ScrollingNode(ScrollState holder, boolean reverseLayout, boolean vertical) {
        this.holder = holder;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
    }
}
