/*
 * Wraps a strictly positive pixel count as a Dimension value, with equality and hash based on the
 * count alone.
 */
package unnamed;

public final class PixelSize extends Dimension {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels);
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        // Prints only the bare number, for example "48".
        return String.valueOf(this.pixels);
    }
}
