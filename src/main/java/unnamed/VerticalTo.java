/*
 * A path segment holding one target y coordinate, with equality based on y.
 */
package unnamed;

/**
 * A vertical line to y.
 */
public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VerticalTo)) {
            return false;
        }
        VerticalTo o = (VerticalTo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // Float.hashCode below.
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public String toString() {
        return "VerticalTo(" + "y=" + y + ")";
    }
}
