package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Orientation 0 measures along the horizontal axis, and any other value uses the vertical axis.
 */
public final class OrientationHelperImpl extends BaseHelper {
    public final int orientation;

    public OrientationHelperImpl(LayoutContainer recyclerView, int i) {
        super(recyclerView);
        this.orientation = i;
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                ContainerLayoutParams containerLayoutParams = (ContainerLayoutParams) view.getLayoutParams();
                // The end includes the right inset and the right margin. For example, right 100,
                // inset 4 and margin 8 give 112.
                return view.getRight() + ((ContainerLayoutParams) view.getLayoutParams()).insets.right + ((ViewGroup.MarginLayoutParams) containerLayoutParams).rightMargin;
            default:
                ContainerLayoutParams containerLayoutParams2 = (ContainerLayoutParams) view.getLayoutParams();
                return view.getBottom() + ((ContainerLayoutParams) view.getLayoutParams()).insets.bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).bottomMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ContainerLayoutParams containerLayoutParams = (ContainerLayoutParams) view.getLayoutParams();
                Rect rect = ((ContainerLayoutParams) view.getLayoutParams()).insets;
                // This is the full decorated size along the axis. For example, width 50, insets 2
                // and 2, and margins 3 and 3 give 60.
                return view.getMeasuredWidth() + rect.left + rect.right + ((ViewGroup.MarginLayoutParams) containerLayoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams).rightMargin;
            default:
                ContainerLayoutParams containerLayoutParams2 = (ContainerLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ContainerLayoutParams) view.getLayoutParams()).insets;
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).bottomMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ContainerLayoutParams containerLayoutParams = (ContainerLayoutParams) view.getLayoutParams();
                Rect rect = ((ContainerLayoutParams) view.getLayoutParams()).insets;
                // This is the cross axis: height when orientation is 0 and width otherwise, with
                // the same insets and margins added.
                return view.getMeasuredHeight() + rect.top + rect.bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams).topMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams).bottomMargin;
            default:
                ContainerLayoutParams containerLayoutParams2 = (ContainerLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ContainerLayoutParams) view.getLayoutParams()).insets;
                return view.getMeasuredWidth() + rect2.left + rect2.right + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).rightMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ContainerLayoutParams containerLayoutParams = (ContainerLayoutParams) view.getLayoutParams();
                // The start subtracts the inset and the margin. For example, left 100, inset 4 and
                // margin 8 give 88.
                return view.getLeft() - ((ContainerLayoutParams) view.getLayoutParams()).insets.left - ((ViewGroup.MarginLayoutParams) containerLayoutParams).leftMargin;
            default:
                ContainerLayoutParams containerLayoutParams2 = (ContainerLayoutParams) view.getLayoutParams();
                return view.getTop() - ((ContainerLayoutParams) view.getLayoutParams()).insets.top - ((ViewGroup.MarginLayoutParams) containerLayoutParams2).topMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return ((LayoutContainer) this.container).width;
            default:
                return ((LayoutContainer) this.container).height;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getTotalSpaceMinusPadding() {
        switch (this.orientation) {
            case 0:
                LayoutContainer recyclerView = (LayoutContainer) this.container;
                // Only the end padding is subtracted. For example, width 1000 with end padding 30
                // gives 970.
                return recyclerView.width - recyclerView.getPaddingEnd();
            default:
                LayoutContainer recyclerView2 = (LayoutContainer) this.container;
                return recyclerView2.height - recyclerView2.getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return ((LayoutContainer) this.container).getPaddingEnd();
            default:
                return ((LayoutContainer) this.container).getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getStartBound() {
        switch (this.orientation) {
            case 0:
                // Orientation 0 returns startPosition and other values return endPosition.
                // getEndBound uses the opposite pairing.
                return ((LayoutContainer) this.container).startPosition;
            default:
                return ((LayoutContainer) this.container).endPosition;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getEndBound() {
        switch (this.orientation) {
            case 0:
                return ((LayoutContainer) this.container).endPosition;
            default:
                return ((LayoutContainer) this.container).startPosition;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getPaddingTotal() {
        switch (this.orientation) {
            case 0:
                // Returns only the leading padding, not both sides.
                return ((LayoutContainer) this.container).getPaddingStart();
            default:
                return ((LayoutContainer) this.container).getPaddingTop();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getRemainingSpace() {
        switch (this.orientation) {
            case 0:
                LayoutContainer recyclerView = (LayoutContainer) this.container;
                // Width minus both paddings. For example, 1000 - 20 - 30 gives 950.
                return recyclerView.width - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd();
            default:
                LayoutContainer recyclerView2 = (LayoutContainer) this.container;
                return recyclerView2.height - recyclerView2.getPaddingTop() - recyclerView2.getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedRight(View view) {
        switch (this.orientation) {
            case 0:
                LayoutContainer recyclerView = (LayoutContainer) this.container;
                // bounds is one shared Rect that every call overwrites, so read the result before
                // calling this helper again.
                Rect rect = (Rect) this.bounds;
                recyclerView.getDecoratedBoundsWithMargins(view, rect);
                return rect.right;
            default:
                LayoutContainer recyclerView2 = (LayoutContainer) this.container;
                Rect rect2 = (Rect) this.bounds;
                recyclerView2.getDecoratedBoundsWithMargins(view, rect2);
                return rect2.bottom;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedLeft(View view) {
        switch (this.orientation) {
            case 0:
                LayoutContainer recyclerView = (LayoutContainer) this.container;
                // Uses the same shared Rect as getDecoratedRight and returns its left or top edge.
                Rect rect = (Rect) this.bounds;
                recyclerView.getDecoratedBoundsWithMargins(view, rect);
                return rect.left;
            default:
                LayoutContainer recyclerView2 = (LayoutContainer) this.container;
                Rect rect2 = (Rect) this.bounds;
                recyclerView2.getDecoratedBoundsWithMargins(view, rect2);
                return rect2.top;
        }
    }

    @Override // unnamed.BaseHelper
    public final void offsetChildren(int i) {
        // Shifts every child by i along this helper's axis.
        switch (this.orientation) {
            case 0:
                ((LayoutContainer) this.container).offsetChildrenHorizontal(i);
                return;
            default:
                ((LayoutContainer) this.container).offsetChildrenVertical(i);
                return;
        }
    }
}
