package unnamed;

/**
 * Places a box of one size inside a box of another, both packed as (width << 32) | height; the
 * result is the offset packed as (x << 32) | y.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
