package unnamed;

/**
 * Ordinals are FILL 0 and FIT 1, so reordering the constants changes them.
 */
public enum ContentScale {
    FILL,
    FIT;

    private ContentScale() {
    }
}
