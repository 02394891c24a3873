package unnamed;

/**
 * How a row places its children along its width. Implementations override one of the two
 * {@code arrange} spellings.
 */
public interface HorizontalArrangement {
    /** Space between children in dp. */
    default float getSpacing() {
        return 0f;
    }

    default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrangeWithDirection(density, totalSize, sizes, layoutDirection, outPositions);
    }

    default void arrangeWithDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
