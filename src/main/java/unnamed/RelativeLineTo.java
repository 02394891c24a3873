/*
 * A straight segment that stores the offset (dx, dy) and passes 3 to PathSegment; equals and
 * hashCode both use the two floats in that order.
 */
package unnamed;

/**
 * A straight line by (dx, dy).
 */
public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo o = (RelativeLineTo) other;
        // Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f, as the
        // hash does.
        return Float.compare(dx, o.dx) == 0
                && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        // Order matters. dx = 0, dy = 1.0f gives 0 * 31 + 1065353216 = 1065353216, while dx =
        // 1.0f, dy = 0 gives 1065353216 * 31, which overflows and wraps to a different int.
        int result = 0;
        result = result * 31 + Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(" + "dx=" + dx + ", " + "dy=" + dy + ")";
    }
}
