/*
 * Immutable path segment holding three relative offset pairs for a curve, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) o;
        float dx1 = other.dx1;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(dy2, other.dy2) != 0) {
            return false;
        }
        if (Float.compare(dx3, other.dx3) != 0) {
            return false;
        }
        return Float.compare(dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order starting from dx1 times 31. The last field, dy3,
        // is added without a further multiplier.
        int result = Float.hashCode(dx1) * 31;
        int hash1 = KeyUtils.combineHash(dy1, result, 31);
        int hash2 = KeyUtils.combineHash(dx2, hash1, 31);
        int hash3 = KeyUtils.combineHash(dy2, hash2, 31);
        int hash4 = KeyUtils.combineHash(dx3, hash3, 31);
        return Float.hashCode(dy3) + hash4;
    }

    @Override
    public final String toString() {
        // The string lists all six fields in declaration order inside RelativeCurveTo( ... ).
        return KeyUtils.appendLast(new StringBuilder("RelativeCurveTo(dx1=").append(dx1).append(", dy1=").append(dy1).append(", dx2=")
                .append(dx2).append(", dy2=").append(dy2).append(", dx3=").append(dx3).append(", dy3="), dy3, ')');
    }
}
