/*
 * A value type for a quadratic path segment: two instances are equal, hash alike and print alike
 * exactly when their four coordinates match.
 */
package unnamed;

/**
 * A quadratic curve with control point (x1, y1) ending at (x2, y2).
 */
public final class QuadTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuadTo)) {
            return false;
        }
        QuadTo o = (QuadTo) other;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode, so equal segments always get equal hashes.
        return Float.compare(x1, o.x1) == 0
                && Float.compare(y1, o.y1) == 0
                && Float.compare(x2, o.x2) == 0
                && Float.compare(y2, o.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Starting from 0, each coordinate is folded in as result times 31 plus its hash, in field
        // order.
        int result = 0;
        result = result * 31 + Float.hashCode(x1);
        result = result * 31 + Float.hashCode(y1);
        result = result * 31 + Float.hashCode(x2);
        result = result * 31 + Float.hashCode(y2);
        return result;
    }

    @Override
    public String toString() {
        return "QuadTo(" + "x1=" + x1 + ", " + "y1=" + y1 + ", " + "x2=" + x2 + ", " + "y2=" + y2 + ")";
    }
}
