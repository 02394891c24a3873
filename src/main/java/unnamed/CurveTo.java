/*
 * Holds one cubic segment of a path as six final coordinates. It gives the segment value equality,
 * hashing and a readable text form, so equal segments compare and hash alike.
 */
package unnamed;

/**
 * A cubic curve with control points (x1, y1), (x2, y2) ending at (x3, y3).
 */
public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurveTo)) {
            return false;
        }
        CurveTo o = (CurveTo) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode below, so curves that are equal here always hash alike.
        return Float.compare(x1, o.x1) == 0
                && Float.compare(y1, o.y1) == 0
                && Float.compare(x2, o.x2) == 0
                && Float.compare(y2, o.y2) == 0
                && Float.compare(x3, o.x3) == 0
                && Float.compare(y3, o.y3) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the six coordinates in declaration order with multiplier 31, so swapping the two
        // control points usually changes the hash.
        int result = 0;
        result = result * 31 + Float.hashCode(x1);
        result = result * 31 + Float.hashCode(y1);
        result = result * 31 + Float.hashCode(x2);
        result = result * 31 + Float.hashCode(y2);
        result = result * 31 + Float.hashCode(x3);
        result = result * 31 + Float.hashCode(y3);
        return result;
    }

    @Override
    public String toString() {
        return "CurveTo(" + "x1=" + x1 + ", " + "y1=" + y1 + ", " + "x2=" + x2 + ", " + "y2=" + y2 + ", " + "x3=" + x3 + ", " + "y3=" + y3 + ")";
    }
}
