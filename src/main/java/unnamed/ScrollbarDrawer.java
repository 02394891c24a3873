/*
 * Draws thumb drawables along the right and bottom edges of a RecyclerView, as an item decoration.
 * The constructor registers it with the view and attaches a FastScrollerScrollListener that is
 * given this instance. onDrawOver reads the public thumb fields as they stand at draw time.
 * setState changes the state and invalidates the view so the change gets drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast-scroll bars drawn over a RecyclerView: thumb position and length per axis, whether each bar
 * is needed, and the state (0 hidden, 1 visible, 2 dragging).
 */
public final class ScrollbarDrawer extends RecyclerView.ItemDecoration {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_VISIBLE = 1;
    public static final int STATE_DRAGGING = 2;

    public final RecyclerView recyclerView;
    public final Drawable verticalThumb;
    public final Drawable horizontalThumb;
    public final int thickness;
    public final int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVertical;
    public boolean needHorizontal;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state = STATE_HIDDEN;

    public ScrollbarDrawer(RecyclerView recyclerView, Drawable verticalThumb, Drawable horizontalThumb, int thickness, int minimumRange) {
        this.recyclerView = recyclerView;
        this.verticalThumb = verticalThumb;
        this.horizontalThumb = horizontalThumb;
        this.thickness = thickness;
        this.minimumRange = minimumRange;
        recyclerView.addItemDecoration(this);
        recyclerView.addOnScrollListener(new FastScrollerScrollListener(this));
    }

    /**
     * Each state change invalidates the RecyclerView, so the bars are redrawn even when nothing
     * scrolls.
     */
    public final void setState(int state) {
        this.state = state;
        this.recyclerView.invalidate();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The view size is taken on every draw, before the hidden check, so it stays current while
        // the bars are hidden.
        this.viewWidth = parent.getWidth();
        this.viewHeight = parent.getHeight();
        // STATE_VISIBLE and STATE_DRAGGING draw the same way; only STATE_HIDDEN skips drawing.
        if (this.state == STATE_HIDDEN) {
            return;
        }
        if (this.needVertical) {
            // The thumb is centred on verticalThumbCenterY. With a centre of 300 and a height of
            // 100 it spans 250 to 350, in a strip thickness wide at the right edge.
            int top = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
            this.verticalThumb.setBounds(this.viewWidth - this.thickness, top, this.viewWidth, top + this.verticalThumbHeight);
            this.verticalThumb.draw(canvas);
        }
        if (this.needHorizontal) {
            // The same centring along x: a width of 80 centred at 400 spans 360 to 440, in a strip
            // thickness high along the bottom edge.
            int left = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
            this.horizontalThumb.setBounds(left, this.viewHeight - this.thickness, left + this.horizontalThumbWidth, this.viewHeight);
            this.horizontalThumb.draw(canvas);
        }
    }
}
