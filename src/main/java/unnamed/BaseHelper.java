package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures children of a layout manager along one axis (an OrientationHelper): the subclass picks
 * the axis. bounds is a scratch Rect shared by the decorated-bounds getters.
 */
public abstract class BaseHelper {
    public final RecyclerView.LayoutManager container;
    public final Rect bounds = new Rect();

    public BaseHelper(RecyclerView.LayoutManager container) {
        this.container = container;
    }

    /** The item decoration insets of a child, as the layout manager computes them. */
    public final Rect decorInsets(View view) {
        Rect insets = new Rect();
        this.container.calculateItemDecorationsForChild(view, insets);
        return insets;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceMinusPadding();

    public abstract int getEndAfterPadding();

    public abstract int getStartBound();

    public abstract int getEndBound();

    public abstract int getPaddingTotal();

    public abstract int getRemainingSpace();

    public abstract int getDecoratedRight(View view);

    public abstract int getDecoratedLeft(View view);

    public abstract void offsetChildren(int amount);
}
