/*
 * Value-type path segment that holds a relative offset dx, dy and passes 3 to the PathSegment
 * constructor.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;


    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) o;
        float otherDx = other.dx;
        // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, which is
        // consistent with Float.hashCode in hashCode.
        if (Float.compare(this.dx, otherDx) != 0) {
            return false;
        }
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: 31 * hash(dx) + hash(dy).
        int i = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + i;
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}
