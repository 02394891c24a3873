/*
 * Vertical line measurements exposed as int top, bottom and height.
 */
package unnamed;

public interface LineMetrics {
    int getBottom();

    int getHeight();

    int getTop();
}
