/*
 * Range remapper whose remap returns each input unchanged, whatever ranges it holds.
 */
package unnamed;

public final class IdentityRemapper extends RangeRemapper {
    public IdentityRemapper(Range range, Range range2, int i) {
        super(range, range2, i);
    }

    @Override
    public final long remap(long j) {
        return j;
    }
}
