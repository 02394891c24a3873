package unnamed;

/**
 * What a node draws into while a draw scope runs: its size (packed float bits, width high), its
 * layer's canvas, and a paint it may keep between draws.
 */
public final class LayerTarget {
    /** The layer the node draws on: its canvas. */
    public static final class Layer {
        public final DrawCanvas drawer;

        public Layer(DrawCanvas drawer) {
            this.drawer = drawer;
        }
    }

    public final float width;
    public final float height;
    public final Layer layer;
    public PaintHandle paintHolder;

    public LayerTarget(float width, float height, DrawCanvas canvas) {
        this.width = width;
        this.height = height;
        this.layer = new Layer(canvas);
    }

    public long size() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
