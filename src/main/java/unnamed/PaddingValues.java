/*
 * Holds four non-negative per-side paddings in dp and resolves them for a layout direction. Start
 * and end are stored relative to the direction, so only the left and right getters consult it,
 * swapping the two sides for right-to-left. Equality and hashing compare all four sides.
 */
package unnamed;

/**
 * Padding around the content of a lazy list or grid, in dp, per side (start and end follow the
 * layout direction).
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        // Any negative side rejects the whole value with IllegalArgumentException, so every
        // instance holds sides of zero or more.
        if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same padding on the start and end sides, and on the top and bottom sides. */
    public PaddingValues(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }

    public PaddingValues(float all) {
        this(all, all, all, all);
    }

    public float calculateLeftPadding(LayoutDirection direction) {
        // Example: PaddingValues(8, 0, 16, 0) gives left 16 under Rtl and left 8 otherwise;
        // calculateRightPadding mirrors this.
        return direction == LayoutDirection.Rtl ? end : start;
    }

    public float calculateRightPadding(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }

    public float calculateStartPadding(LayoutDirection direction) {
        // Start and end are already direction-relative, so the direction argument does not change
        // the result.
        return start;
    }

    public float calculateEndPadding(LayoutDirection direction) {
        return end;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ")";
    }
}
