package unnamed;

/**
 * Ordinals are FILL 0 and FIT 1, so reordering the constants changes them.
 */
public enum ContentScale {
    FILL,
    FIT,
    INSIDE,
    NONE,
    FILL_BOUNDS,
    FILL_WIDTH,
    FILL_HEIGHT;

    /** Compose's names: FILL keeps the aspect ratio and covers the bounds, cropping the rest. */
    public static final ContentScale Crop = FILL;
    public static final ContentScale Fit = FIT;
    public static final ContentScale Inside = INSIDE;
    public static final ContentScale None = NONE;
    public static final ContentScale FillBounds = FILL_BOUNDS;
    public static final ContentScale FillWidth = FILL_WIDTH;
    public static final ContentScale FillHeight = FILL_HEIGHT;

    private ContentScale() {
    }

    /**
     * The horizontal and vertical scale (packed like {@link Size}) that puts a source of
     * {@code srcSize} into {@code dstSize}.
     */
    public long computeScaleFactor(long srcSize, long dstSize) {
        float widthScale = Size.width(dstSize) / Size.width(srcSize);
        float heightScale = Size.height(dstSize) / Size.height(srcSize);
        float scale;
        switch (this) {
            case FILL:
                scale = Math.max(widthScale, heightScale);
                break;
            case FIT:
                scale = Math.min(widthScale, heightScale);
                break;
            case INSIDE:
                scale = Math.min(1f, Math.min(widthScale, heightScale));
                break;
            case FILL_WIDTH:
                scale = widthScale;
                break;
            case FILL_HEIGHT:
                scale = heightScale;
                break;
            case FILL_BOUNDS:
                return Size.pack(widthScale, heightScale);
            default:
                scale = 1f;
                break;
        }
        return Size.pack(scale, scale);
    }
}
