package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A vector image (an icon): its default size in dp, the viewport its paths are written in, the
 * tree of groups and paths, and an optional tint (a packed colour, {@link ColorConverter#Unspecified}
 * for none, applied with {@link #tintBlendMode}). Auto-mirrored images flip in right-to-left
 * layouts. Build one with {@link VectorBuilder}.
 */
public final class ImageVector {
    /** Default-argument bits of the builder calls that take every default. */
    public static final int DEFAULT_FLAGS = 96;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** Tells images apart cheaply: a new id for each image built. */
    public final int genId;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
            long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.genId = NEXT_ID.incrementAndGet();
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ", " + defaultWidth + "x" + defaultHeight + "dp)";
    }
}
