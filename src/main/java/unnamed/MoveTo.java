/*
 * A value object for one absolute move-to path command, compared and hashed by its two
 * coordinates.
 */
package unnamed;

/**
 * An absolute move to (x, y): starts a new subpath.
 */
public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MoveTo)) {
            return false;
        }
        MoveTo o = (MoveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(x, o.x) == 0
                && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, x=1, y=2 gives hash(1f)*31 + hash(2f).
        result = result * 31 + Float.hashCode(x);
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public String toString() {
        return "MoveTo(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
