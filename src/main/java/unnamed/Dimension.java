package unnamed;

/** One side of an image target size: a pixel count ({@link PixelSize}) or {@link #UNDEFINED}. */
public abstract class Dimension {
    /** No bound on this side: the image keeps its own size there. */
    public static final Dimension UNDEFINED = new Dimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    /** The pixel count, or the fallback for an undefined side. */
    public final int pixelsOr(int fallback) {
        return this instanceof PixelSize ? ((PixelSize) this).pixels : fallback;
    }
}
