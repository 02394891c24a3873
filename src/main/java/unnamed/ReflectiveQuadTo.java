/*
 * A path segment holding only an end point, with value equality and a readable form.
 */
package unnamed;

/**
 * A quadratic curve whose control point mirrors the previous one, ending at (x, y).
 */
public final class ReflectiveQuadTo extends PathSegment {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo o = (ReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(x, o.x) == 0
                && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the hash of x, plus the hash of y, so swapping x and y usually
        // gives a different hash.
        int result = 0;
        result = result * 31 + Float.hashCode(x);
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public String toString() {
        return "ReflectiveQuadTo(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
