/*
 * Value type for the width and height an image is decoded to; sizes are compared by value so equal
 * sizes match.
 */
package unnamed;

/** The size an image is decoded for; {@link #DEFAULT} keeps the image's own size. */
public final class TargetSize {
    public static final TargetSize DEFAULT = new TargetSize(Dimension.UNDEFINED, Dimension.UNDEFINED);

    public final Dimension width;
    public final Dimension height;

    public TargetSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public TargetSize(int width, int height) {
        // Shortcut for exact pixel sizes: (200, 100) wraps each number in its own PixelSize.
        this(new PixelSize(width), new PixelSize(height));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TargetSize && width.equals(((TargetSize) obj).width) && height.equals(((TargetSize) obj).height));
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as width times 31 plus height, which agrees with equals
        // comparing both dimensions.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public final String toString() {
        return "TargetSize(" + width + ", " + height + ')';
    }
}
