/*
 * Static one-line wrappers around Android grapheme-cluster segmentation and the visible-line
 * bounds of CursorAnchorInfo.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class SegmentFinderHelper {
    public static GraphemeClusterSegmentFinder newGraphemeClusterFinder(CharSequence sequence, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(sequence, paint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        // Throws ClassCastException when the object is not a SegmentFinder.
        return (SegmentFinder) finder;
    }

    public static void doNothing() {
    }

    public static void addVisibleLines(CursorAnchorInfo.Builder builder, float n, float n2, float n3, float n4) {
        // Adds one visible line's bounds in the builder's left, top, right, bottom order.
        builder.addVisibleLineBounds(n, n2, n3, n4);
    }
}
