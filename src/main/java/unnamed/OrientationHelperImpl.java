/*
 * Answers layout-measurement questions about a RecyclerView.LayoutManager along one axis.
 * Orientation 0 reads horizontal quantities, and every other value reads the vertical
 * counterparts. The child-view methods combine a view's position or measured size with its
 * decoration insets from decorInsets and its MarginLayoutParams margins. The container methods
 * read size, padding and measure modes from the LayoutManager in the inherited container field.
 * getDecoratedLeft and getDecoratedRight instead fill the shared inherited bounds Rect through
 * getDecoratedBoundsWithMargins, which overwrites that rect on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationHelperImpl extends BaseHelper {
    /**
     * 0 selects horizontal values, and any other number takes the vertical branch of every switch
     * below.
     */
    public final int orientation;

    /**
     * The layout manager is passed to BaseHelper. Every container method here casts the inherited
     * container field to RecyclerView.LayoutManager.
     */
    public OrientationHelperImpl(RecyclerView.LayoutManager recyclerView, int i) {
        super(recyclerView);
        this.orientation = i;
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams containerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The end edge pushes outward past the right inset and right margin. With right
                // 200, inset 4 and margin 8 it gives 212. The view's layout params must be
                // RecyclerView.LayoutParams, or the cast throws ClassCastException.
                return view.getRight() + decorInsets(view).right + ((ViewGroup.MarginLayoutParams) containerLayoutParams).rightMargin;
            default:
                RecyclerView.LayoutParams containerLayoutParams2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                return view.getBottom() + decorInsets(view).bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).bottomMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams containerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                Rect rect = decorInsets(view);
                // Uses the measured width, not the laid-out bounds, plus both insets and both
                // margins. Width 100, insets 2 and 2 and margins 5 and 5 give 114. The result is
                // therefore meaningful as soon as the view is measured.
                return view.getMeasuredWidth() + rect.left + rect.right + ((ViewGroup.MarginLayoutParams) containerLayoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams).rightMargin;
            default:
                RecyclerView.LayoutParams containerLayoutParams2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                Rect rect2 = decorInsets(view);
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).bottomMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams containerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                Rect rect = decorInsets(view);
                // The cross-axis size: measured height plus vertical insets and margins for
                // orientation 0, and measured width plus horizontal ones otherwise.
                return view.getMeasuredHeight() + rect.top + rect.bottom + ((ViewGroup.MarginLayoutParams) containerLayoutParams).topMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams).bottomMargin;
            default:
                RecyclerView.LayoutParams containerLayoutParams2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                Rect rect2 = decorInsets(view);
                return view.getMeasuredWidth() + rect2.left + rect2.right + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) containerLayoutParams2).rightMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutParams containerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The start edge pulls inward past the left inset and margin. Left 50, inset 4 and
                // margin 6 give 40, so getDecoratedEnd minus this start spans the decorated,
                // margined extent.
                return view.getLeft() - decorInsets(view).left - ((ViewGroup.MarginLayoutParams) containerLayoutParams).leftMargin;
            default:
                RecyclerView.LayoutParams containerLayoutParams2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                return view.getTop() - decorInsets(view).top - ((ViewGroup.MarginLayoutParams) containerLayoutParams2).topMargin;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                // Full container width with no padding removed. The vertical branch returns the
                // full height.
                return ((RecyclerView.LayoutManager) this.container).getWidth();
            default:
                return ((RecyclerView.LayoutManager) this.container).getHeight();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getTotalSpaceMinusPadding() {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.container;
                // Only the right padding is subtracted. For example, width 1000 with right padding 30
                // gives 970.
                return recyclerView.getWidth() - recyclerView.getPaddingRight();
            default:
                RecyclerView.LayoutManager recyclerView2 = (RecyclerView.LayoutManager) this.container;
                // The vertical branch likewise subtracts only the bottom padding.
                return recyclerView2.getHeight() - recyclerView2.getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                // Returns just the right or bottom padding amount, not a coordinate.
                return ((RecyclerView.LayoutManager) this.container).getPaddingRight();
            default:
                return ((RecyclerView.LayoutManager) this.container).getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getStartBound() {
        switch (this.orientation) {
            case 0:
                // Orientation 0 returns the width mode and other values the height mode.
                // getEndBound uses the opposite pairing.
                return ((RecyclerView.LayoutManager) this.container).getWidthMode();
            default:
                return ((RecyclerView.LayoutManager) this.container).getHeightMode();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getEndBound() {
        switch (this.orientation) {
            case 0:
                // For orientation 0 this is the height mode, the cross axis, while getStartBound
                // reports the main axis.
                return ((RecyclerView.LayoutManager) this.container).getHeightMode();
            default:
                return ((RecyclerView.LayoutManager) this.container).getWidthMode();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getPaddingTotal() {
        switch (this.orientation) {
            case 0:
                // Returns only the left padding, not both sides.
                return ((RecyclerView.LayoutManager) this.container).getPaddingLeft();
            default:
                // The vertical branch likewise returns only the top padding.
                return ((RecyclerView.LayoutManager) this.container).getPaddingTop();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getRemainingSpace() {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.container;
                // Horizontal space between start and end padding. Width 1000 with start 16 and end
                // 24 gives 960. Start and end follow the layout direction, while the vertical
                // branch uses top and bottom padding.
                return recyclerView.getWidth() - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd();
            default:
                RecyclerView.LayoutManager recyclerView2 = (RecyclerView.LayoutManager) this.container;
                return recyclerView2.getHeight() - recyclerView2.getPaddingTop() - recyclerView2.getPaddingBottom();
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedRight(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.container;
                Rect rect = (Rect) this.bounds;
                // getDecoratedBoundsWithMargins writes into the shared bounds Rect, which must
                // hold a Rect, and only its right edge is returned. A later call to
                // getDecoratedLeft or getDecoratedRight overwrites the same rect.
                recyclerView.getDecoratedBoundsWithMargins(view, rect);
                return rect.right;
            default:
                RecyclerView.LayoutManager recyclerView2 = (RecyclerView.LayoutManager) this.container;
                Rect rect2 = (Rect) this.bounds;
                recyclerView2.getDecoratedBoundsWithMargins(view, rect2);
                return rect2.bottom;
        }
    }

    @Override // unnamed.BaseHelper
    public final int getDecoratedLeft(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.container;
                Rect rect = (Rect) this.bounds;
                recyclerView.getDecoratedBoundsWithMargins(view, rect);
                // Reuses the same shared bounds Rect as getDecoratedRight, returning its left or
                // top edge.
                return rect.left;
            default:
                RecyclerView.LayoutManager recyclerView2 = (RecyclerView.LayoutManager) this.container;
                Rect rect2 = (Rect) this.bounds;
                recyclerView2.getDecoratedBoundsWithMargins(view, rect2);
                return rect2.top;
        }
    }

    @Override // unnamed.BaseHelper
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                ((RecyclerView.LayoutManager) this.container).offsetChildrenHorizontal(i);
                return;
            default:
                ((RecyclerView.LayoutManager) this.container).offsetChildrenVertical(i);
                return;
        }
    }
}
