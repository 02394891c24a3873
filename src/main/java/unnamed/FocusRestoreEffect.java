package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Puts focus back when a panel opens or closes (launched on the panels' flags): with the info panel
 * open and nothing over it, on the first recent channel of its row (scrolled to the start);
 * with every panel closed, on the overlay's root, so its keys work. A prompt, the guide and the
 * menus keep their own focus. It waits a moment so the nodes are placed first.
 */
public final class FocusRestoreEffect extends TimedEffect {
    static final long SETTLE_MS = 50L;
    public final boolean promptVisible;
    public final MutableState trackMenuOpen;
    public final MutableState guideOpen;
    public final MutableState aspectPickerOpen;
    public final MutableState quickMenuOpen;
    public final MutableState infoVisible;
    public final LazyListState listState;
    public final FocusRequester rowItemFocus;
    public final FocusRequester rootFocus;

    public FocusRestoreEffect(boolean promptVisible, MutableState trackMenuOpen, MutableState guideOpen, MutableState aspectPickerOpen,
            MutableState quickMenuOpen, MutableState infoVisible, LazyListState listState, FocusRequester rowItemFocus, FocusRequester rootFocus,
            Continuation continuation) {
        this.promptVisible = promptVisible;
        this.trackMenuOpen = trackMenuOpen;
        this.guideOpen = guideOpen;
        this.aspectPickerOpen = aspectPickerOpen;
        this.quickMenuOpen = quickMenuOpen;
        this.infoVisible = infoVisible;
        this.listState = listState;
        this.rowItemFocus = rowItemFocus;
        this.rootFocus = rootFocus;
    }

    @Override
    protected long step(int index) {
        if (index == 0) {
            return SETTLE_MS;
        }
        if (promptVisible || (Boolean) trackMenuOpen.peek() || (Boolean) guideOpen.peek() || (Boolean) aspectPickerOpen.peek()
                || (Boolean) quickMenuOpen.peek()) {
            return -1L;
        }
        if ((Boolean) infoVisible.peek()) {
            listState.requestScrollToItem(0, 0);
            if (!focus(rowItemFocus)) {
                focus(rootFocus);
            }
        } else {
            focus(rootFocus);
        }
        return -1L;
    }

    /** Requests focus; false when the requester's node is not placed (the row is empty). */
    private static boolean focus(FocusRequester requester) {
        try {
            return requester.requestFocus();
        } catch (IllegalStateException notPlaced) {
            return false;
        }
    }
}
