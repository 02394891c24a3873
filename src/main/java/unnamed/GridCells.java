package unnamed;

/**
 * How many columns a lazy grid has in a given width.
 */
public interface GridCells {
    /** Columns for {@code availableSize} px across, with {@code spacing} px between columns. */
    int columns(Density density, int availableSize, int spacing);
}
