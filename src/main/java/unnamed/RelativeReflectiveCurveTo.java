/*
 * A cubic segment storing two relative offsets, (dx1, dy1) and (dx2, dy2), and passing 2 to
 * PathSegment. Its fields, equality and hash have the same layout as RelativeQuadTo; only the
 * class check and the constant differ.
 */
package unnamed;

/**
 * A cubic curve whose first control point mirrors the previous curve's last one; offsets relative.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo o = (RelativeReflectiveCurveTo) other;
        // An instance of RelativeQuadTo with the same four numbers is never equal here, because
        // the instanceof test rejects it first.
        return Float.compare(dx1, o.dx1) == 0
                && Float.compare(dy1, o.dy1) == 0
                && Float.compare(dx2, o.dx2) == 0
                && Float.compare(dy2, o.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as RelativeQuadTo, so equal coordinates give the same hash
        // in both classes even though equals keeps them apart.
        int result = 0;
        result = result * 31 + Float.hashCode(dx1);
        result = result * 31 + Float.hashCode(dy1);
        result = result * 31 + Float.hashCode(dx2);
        result = result * 31 + Float.hashCode(dy2);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeReflectiveCurveTo(" + "dx1=" + dx1 + ", " + "dy1=" + dy1 + ", " + "dx2=" + dx2 + ", " + "dy2=" + dy2 + ")";
    }
}
