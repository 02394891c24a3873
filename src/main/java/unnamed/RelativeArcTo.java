/*
 * Holds the seven parameters of one relative elliptic arc segment in immutable fields and passes 3
 * to the PathSegment constructor, the same constant that RelativeLineTo, RelativeHorizontalTo and
 * RelativeVerticalTo pass. equals, hashCode and toString each read all seven fields in the same
 * declared order, so two arcs built from identical arguments compare equal and hash alike.
 */
package unnamed;

/**
 * An elliptic arc (SVG 'a') ending (arcStartDx, arcStartDy) away.
 */
public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a cast; because the
        // class is final, no subclass can make equality one-sided.
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo o = (RelativeArcTo) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, which keeps equal arcs hashing alike.
        return Float.compare(horizontalEllipseRadius, o.horizontalEllipseRadius) == 0
                && Float.compare(verticalEllipseRadius, o.verticalEllipseRadius) == 0
                && Float.compare(theta, o.theta) == 0
                && isMoreThanHalf == o.isMoreThanHalf
                && isPositiveArc == o.isPositiveArc
                && Float.compare(arcStartDx, o.arcStartDx) == 0
                && Float.compare(arcStartDy, o.arcStartDy) == 0;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 + its hash, so field order matters. The boolean
        // flags add 1231 for true and 1237 for false.
        int result = 0;
        result = result * 31 + Float.hashCode(horizontalEllipseRadius);
        result = result * 31 + Float.hashCode(verticalEllipseRadius);
        result = result * 31 + Float.hashCode(theta);
        result = result * 31 + Boolean.hashCode(isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(isPositiveArc);
        result = result * 31 + Float.hashCode(arcStartDx);
        result = result * 31 + Float.hashCode(arcStartDy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeArcTo(" + "horizontalEllipseRadius=" + horizontalEllipseRadius + ", " + "verticalEllipseRadius=" + verticalEllipseRadius + ", " + "theta=" + theta + ", " + "isMoreThanHalf=" + isMoreThanHalf + ", " + "isPositiveArc=" + isPositiveArc + ", " + "arcStartDx=" + arcStartDx + ", " + "arcStartDy=" + arcStartDy + ")";
    }
}
