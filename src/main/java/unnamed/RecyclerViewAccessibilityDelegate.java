/*
 * Accessibility delegate for a RecyclerView that forwards accessibility events, node info and
 * page-scroll actions to the view's layout manager. Each forwarding step is skipped while
 * recyclerView.H() returns true or no layout manager is attached. A scroll moves by one page: the
 * view's size minus padding, taken from the on-screen rect when possible and otherwise from the
 * layout manager's stored width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends BaseAccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final AccessibilityHelper accessibilityHelper;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        accessibilityHelper = new AccessibilityHelper(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The base class fills the event first. Only a RecyclerView host passes it on to the
        // layout manager.
        if (host instanceof RecyclerView && !this.recyclerView.H()) {
            RecyclerView view = (RecyclerView) host;
            if (view.getLayoutManager() != null) {
                view.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The wrapped original delegate fills the plain node info inside the wrapper before the
        // layout manager adds its own entries.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.H() && recyclerView.getLayoutManager() != null) {
            LayoutContainer layoutManager = recyclerView.getLayoutManager();
            RecyclerView owner = layoutManager.recyclerView;
            layoutManager.onInitializeAccessibilityNodeInfo(owner.o, owner.p0, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Actions the base class handles take priority. Only unhandled ones are tried as scrolls.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.H() && recyclerView.getLayoutManager() != null) {
            LayoutContainer layoutManager = recyclerView.getLayoutManager();
            RecyclerState recycler = layoutManager.recyclerView.o;
            int height = layoutManager.height;
            int width = layoutManager.width;
            Rect rect = new Rect();
            // The visible size replaces the stored size only when the view has no transform and is
            // at least partly on screen, so a clipped view pages by the part that shows.
            if (layoutManager.recyclerView.getMatrix().isIdentity() && layoutManager.recyclerView.getGlobalVisibleRect(rect)) {
                height = rect.height();
                width = rect.width();
            }

            // 4096 scrolls forward, 8192 scrolls backward
            int vertical;
            int horizontal;
            // Any other action leaves both distances at 0, so the method returns false.
            if (action != 4096) {
                if (action != 8192) {
                    vertical = 0;
                    horizontal = 0;
                } else {
                    if (layoutManager.recyclerView.canScrollVertically(-1)) {
                        // A page is the size minus padding, negated for backward. For example,
                        // height 1000 with 40 top and 60 bottom padding scrolls by −900.
                        vertical = -(height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                    } else {
                        vertical = 0;
                    }
                    if (layoutManager.recyclerView.canScrollHorizontally(-1)) {
                        horizontal = -(width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                    } else {
                        horizontal = 0;
                    }
                }
            } else {
                // An axis is only scrolled if the view can still move that way, so a purely
                // vertical list gets a horizontal distance of 0.
                if (layoutManager.recyclerView.canScrollVertically(1)) {
                    vertical = height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
                } else {
                    vertical = 0;
                }
                if (layoutManager.recyclerView.canScrollHorizontally(1)) {
                    horizontal = width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
                } else {
                    horizontal = 0;
                }
            }

            if (vertical != 0 || horizontal != 0) {
                layoutManager.recyclerView.X(horizontal, vertical, true);
                return true;
            }
        }

        return false;
    }
}
