/*
 * Path segment for a straight line to a point, compared and hashed by its coordinates.
 */
package unnamed;

/**
 * A straight line to (x, y).
 */
public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineTo)) {
            return false;
        }
        LineTo o = (LineTo) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0. This is the same rule
        // Float.hashCode follows, so equal segments always hash alike.
        return Float.compare(x, o.x) == 0
                && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(x);
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public String toString() {
        return "LineTo(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
