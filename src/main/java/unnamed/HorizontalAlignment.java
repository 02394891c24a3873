/*
 * Turns a bias into a child's offset within the free space, mirrored for right-to-left layouts,
 * with equality and hashing based on the bias alone.
 */
package unnamed;

/**
 * Where a child goes across a column's width: bias -1 start, 0 centre, 1 end.
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        // Trace: size 20 and space 100 give a center of 40. With bias 1 in Ltr the offset is
        // round(40 * 2) = 80, the end; in Rtl the bias flips to -1 and the offset is 0. Bias 0
        // gives 40 in either direction.
        float center = (space - size) / 2f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
