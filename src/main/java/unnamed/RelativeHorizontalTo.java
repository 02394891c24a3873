/*
 * A horizontal segment that stores only its offset dx and passes 3 to PathSegment; equality, hash
 * and text form all derive from dx alone.
 */
package unnamed;

/**
 * A horizontal line by dx.
 */
public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo o = (RelativeHorizontalTo) other;
        // Float.compare makes NaN equal itself and separates 0.0f from -0.0f, consistent with the
        // hash.
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        // With a single field the result is just Float.hashCode(dx), for example 1065353216 for dx
        // = 1.0f.
        int result = 0;
        result = result * 31 + Float.hashCode(dx);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + "dx=" + dx + ")";
    }
}
