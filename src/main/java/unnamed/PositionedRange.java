package unnamed;

/**
 * Pairs a text range with a long offset; both are set once in the constructor.
 */
public final class PositionedRange {
    public final TextRange range;
    public final long offset;

    public PositionedRange(TextRange textRange, long j) {
        this.range = textRange;
        this.offset = j;
    }
}
