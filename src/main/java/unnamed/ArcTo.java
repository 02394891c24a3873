/*
 * Holds one elliptic-arc path command as an immutable value: the two radii, the rotation theta,
 * the large-arc and sweep flags, and a point. Equality, hashing and text all cover the same seven
 * fields, so two arcs built from identical arguments compare equal and can stand in for each other
 * as map keys.
 */
package unnamed;

/**
 * An elliptic arc (SVG 'A') ending at (arcStartX, arcStartY).
 */
public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object other) {
        // Null and every other segment type fail here. Because the class is final, only ArcTo
        // instances reach the field checks.
        if (!(other instanceof ArcTo)) {
            return false;
        }
        ArcTo o = (ArcTo) other;
        // Float.compare is used rather than == so that NaN equals NaN and 0f differs from -0f.
        // This matches Float.hashCode below, so equal arcs hash alike.
        return Float.compare(horizontalEllipseRadius, o.horizontalEllipseRadius) == 0
                && Float.compare(verticalEllipseRadius, o.verticalEllipseRadius) == 0
                && Float.compare(theta, o.theta) == 0
                && isMoreThanHalf == o.isMoreThanHalf
                && isPositiveArc == o.isPositiveArc
                && Float.compare(arcStartX, o.arcStartX) == 0
                && Float.compare(arcStartY, o.arcStartY) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual factor 31, so reordering these
        // lines changes the resulting hashes.
        int result = 0;
        result = result * 31 + Float.hashCode(horizontalEllipseRadius);
        result = result * 31 + Float.hashCode(verticalEllipseRadius);
        result = result * 31 + Float.hashCode(theta);
        result = result * 31 + Boolean.hashCode(isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(isPositiveArc);
        result = result * 31 + Float.hashCode(arcStartX);
        result = result * 31 + Float.hashCode(arcStartY);
        return result;
    }

    @Override
    public String toString() {
        return "ArcTo(" + "horizontalEllipseRadius=" + horizontalEllipseRadius + ", " + "verticalEllipseRadius=" + verticalEllipseRadius + ", " + "theta=" + theta + ", " + "isMoreThanHalf=" + isMoreThanHalf + ", " + "isPositiveArc=" + isPositiveArc + ", " + "arcStartX=" + arcStartX + ", " + "arcStartY=" + arcStartY + ")";
    }
}
