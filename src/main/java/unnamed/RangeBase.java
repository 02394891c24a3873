package unnamed;

/** A source with the first and last offsets of a range of it ({@link ByteRange}). */
public abstract class RangeBase {
    public final ByteSource source;
    public final long firstOffset;
    public final long lastOffset;

    protected RangeBase(ByteSource source, long firstOffset, long lastOffset) {
        this.source = source;
        this.firstOffset = firstOffset;
        this.lastOffset = lastOffset;
    }
}
