/*
 * A vertical segment that stores only dy and passes 3 to PathSegment; equality, hash and text form
 * derive from dy alone.
 */
package unnamed;

/**
 * A vertical line by dy.
 */
public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo o = (RelativeVerticalTo) other;
        // Float.compare makes NaN equal itself and separates 0.0f from -0.0f, consistent with
        // Float.hashCode.
        return Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        // With one field the hash is just Float.hashCode(dy), the same value RelativeHorizontalTo
        // yields for an equal dx.
        int result = 0;
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + "dy=" + dy + ")";
    }
}
