/*
 * Recomputes fast-scroll thumb geometry on each scroll event and drives the drawer's visibility
 * state. A bar is needed only when the content is longer than the view and the view is at least
 * minimumRange long. Thumb position and size are written straight into the ScrollbarDrawer fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerScrollListener extends RecyclerScrollListener {
    public final ScrollbarDrawer scroller;

    public FastScrollerScrollListener(ScrollbarDrawer scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onScrolled(RecyclerView view) {
        int offsetX = view.computeHorizontalScrollOffset();
        int offsetY = view.computeVerticalScrollOffset();

        ScrollbarDrawer scroller = this.scroller;
        int rangeY = scroller.recyclerView.computeVerticalScrollRange();
        int trackY = scroller.viewHeight;
        scroller.needVertical = (rangeY - trackY > 0) && (trackY >= scroller.minimumRange);
        int rangeX = scroller.recyclerView.computeHorizontalScrollRange();
        int trackX = scroller.viewWidth;
        scroller.needHorizontal = (rangeX - trackX > 0) && (trackX >= scroller.minimumRange);

        // When no bar is needed, state is set to 0 unless it already is 0.
        if (!scroller.needVertical && !scroller.needHorizontal) {
            if (scroller.state != 0) {
                scroller.setState(0);
                return;
            }
        } else {
            if (scroller.needVertical) {
                float rangeHeight = (float) rangeY;
                float trackHeight = (float) trackY;
                // Example: with range 2000, track 1000 and offset 0, the center is (0 + 500) *
                // 1000 / 2000 = 250 and the thumb height is min(1000, 1000000 / 2000) = 500.
                scroller.verticalThumbCenterY = (int) ((((float) offsetY) + (trackHeight / 2.0f)) * trackHeight / rangeHeight);
                scroller.verticalThumbHeight = Math.min(trackY, (trackY * trackY) / rangeY);
            }

            if (scroller.needHorizontal) {
                float rangeWidth = (float) rangeX;
                float trackWidth = (float) trackX;
                scroller.horizontalThumbCenterX = (int) ((((float) offsetX) + (trackWidth / 2.0f)) * trackWidth / rangeWidth);
                scroller.horizontalThumbWidth = Math.min(trackX, (trackX * trackX) / rangeX);
            }

            int state = scroller.state;
            // Only states 0 and 1 are moved to 1; any other state is left as it is.
            if (state != 0 && state != 1) {
                return;
            }

            scroller.setState(1);
            return;
        }
    }
}
