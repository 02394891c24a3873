package unnamed;

/** One measured line of a lazy grid: its items' packed sizes (null when it has none). */
public final class LazyMeasureResult {
    public final PackedSizes sizes;

    public LazyMeasureResult(PackedSizes sizes) {
        this.sizes = sizes;
    }
}
