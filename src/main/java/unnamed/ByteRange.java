/*
 * Adds two long offsets, startOffset and endOffset, to the source and the first and last offsets
 * that RangeBase receives through super.
 */
package unnamed;

public final class ByteRange extends RangeBase {

    public final long startOffset;

    public final long endOffset;

    public ByteRange(ByteSource source, long firstOffset, long lastOffset,
            long startOffset, long endOffset) {

    super(source, firstOffset, lastOffset);
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    }

}
