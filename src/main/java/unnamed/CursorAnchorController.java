package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Tells the input method where a text field's cursor and composition are on screen (cursor anchor
 * info), from the field's value, offset mapping, text layout and bounds. The layout fields are
 * written and read under {@link #lock}; a flush sends only when the input method asked for updates
 * ({@code pending} once, {@code restart} for every change).
 */
public final class CursorAnchorController {
    public final Object lock = new Object();
    public final ImeBridge bridge;
    public Dispatcher3 dispatcher;
    public Navigator navigator;
    public LayoutResult placement;
    /** The inner text field's bounds and the decoration box's bounds, in the host view. */
    public BoundsRect start;
    public BoundsRect end;
    public boolean pending;
    public boolean restart;

    public CursorAnchorController(ImeBridge bridge) {
        this.bridge = bridge;
    }

    /** The input method's request: {@code immediate} sends one update now, {@code monitor} keeps sending. */
    public void request(boolean immediate, boolean monitor) {
        synchronized (lock) {
            pending = immediate;
            restart = monitor;
            if (immediate) {
                flush();
            }
        }
    }

    /** Sends the cursor anchor info when the layout is known. Call under {@link #lock}. */
    public void flush() {
        if ((!pending && !restart) || dispatcher == null || navigator == null || placement == null || start == null) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        Matrix matrix = new Matrix();
        matrix.setTranslate(start.left, start.top);
        builder.setMatrix(matrix);
        int selectionStart = TextSpan.min(dispatcher.selection);
        int selectionEnd = TextSpan.max(dispatcher.selection);
        builder.setSelectionRange(selectionStart, selectionEnd);
        int cursor = navigator.toTransformed(selectionEnd);
        BoundsRect rect = placement.boundsAt(cursor);
        boolean visible = rect.left >= 0 && rect.left <= start.getWidth() && rect.top >= 0 && rect.bottom <= start.getHeight();
        builder.setInsertionMarkerLocation(rect.left, rect.top, rect.bottom, rect.bottom, visible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
        if (dispatcher.composition != null) {
            int compositionStart = TextSpan.min(dispatcher.composition.packed);
            int compositionEnd = TextSpan.max(dispatcher.composition.packed);
            builder.setComposingText(compositionStart, dispatcher.content.text.substring(compositionStart, compositionEnd));
        }
        bridge.updateCursorAnchorInfo(builder.build());
        pending = false;
    }
}
