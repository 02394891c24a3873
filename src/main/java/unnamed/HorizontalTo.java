/*
 * A path segment that carries one x coordinate and compares by value on that coordinate.
 */
package unnamed;

/**
 * A horizontal line to x.
 */
public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo o = (HorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal segments always hash alike.
        return Float.compare(x, o.x) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(x);
        return result;
    }

    @Override
    public String toString() {
        return "HorizontalTo(" + "x=" + x + ")";
    }
}
