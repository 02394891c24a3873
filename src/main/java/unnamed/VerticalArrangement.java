package unnamed;

/**
 * How a column places its children along its height.
 */
public interface VerticalArrangement {
    /** Space between children in dp. */
    default float getSpacing() {
        return 0f;
    }

    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
