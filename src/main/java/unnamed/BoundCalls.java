package unnamed;

/**
 * The text field's overlay parts composed after its text (and, of the same compiled holder, an
 * icon cache): the selection handles and the cursor handle. The host has no touch input, so the
 * handles are not drawn; the field's selection manager records which of them are shown, which the
 * selection toolbar reads.
 */
public final class BoundCalls {
    /** The graphic-equalizer icon, built on first use by ListItemContent2. */
    public static ImageVector graphicEq;

    private BoundCalls() {
    }

    /** The selection handles and toolbar of the field, shown when {@code show}. */
    public static void Content(SelectionManager manager, boolean show, Composer composer, int changed) {
        composer.startReplaceGroup(626339208);
        manager.handlesShown = show;
        if (!show) {
            manager.cursorHandleShown = false;
        }
        composer.end(false);
    }

    /** The cursor handle of an editable field in cursor mode. */
    public static void CursorOverlay(SelectionManager manager, Composer composer, int changed) {
        composer.startReplaceGroup(-1344558920);
        manager.cursorHandleShown = true;
        composer.end(false);
    }
}
