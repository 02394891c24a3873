/*
 * Places a child vertically inside a row by a bias from -1 to 1.
 */
package unnamed;

/**
 * Where a child goes across a row's height: bias -1 top, 0 centre, 1 bottom.
 */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        float center = (space - size) / 2f;
        // Scales the centred offset by 1 + bias; for size 20 in space 100 the centre is 40, so
        // bias -1 gives 0 and bias 1 gives 80.
        return Math.round(center * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
