package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** Checks the host's semantics after a layout pass and tells accessibility that its content changed. */
public final class LayoutHost {
    public final ComposeHostView owner;
    /** Set while a check is posted and not yet run. */
    public boolean layoutCheckPending;

    public LayoutHost(ComposeHostView owner) {
        this.owner = owner;
    }

    public final void checkForSemanticsChanges() {
        owner.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
