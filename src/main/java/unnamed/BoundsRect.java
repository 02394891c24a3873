/*
 * Immutable pixel rectangle with value equality; translate returns a moved copy and leaves this
 * one unchanged.
 */
package unnamed;

/**
 * A rectangle in pixels (left, top, right, bottom), in the host's root coordinates where focus
 * search uses it.
 */
public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All four edges move by the same amount, so width and height are kept; e.g. (10, 20, 30, 40)
     * moved by (5, -5) gives (15, 15, 35, 35).
     */
    public BoundsRect translate(float dx, float dy) {
        return new BoundsRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    /**
     * Width and height are plain differences and turn negative when right is less than left or
     * bottom is less than top.
     */
    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect r = (BoundsRect) other;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        // The four edge hashes are folded in edge order, so equal rectangles always hash alike.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "BoundsRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
