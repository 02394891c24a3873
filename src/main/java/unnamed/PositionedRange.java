/*
 * Immutable pair of a text span and a long offset.
 */
package unnamed;

public final class PositionedRange {
    public final TextSpan range;
    public final long offset;

    public PositionedRange(TextSpan textRange, long j) {
        this.range = textRange;
        this.offset = j;
    }
}
