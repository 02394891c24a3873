/*
 * Immutable value holding a start and an end position plus a right-to-left flag. equals, hashCode
 * and toString all use these same three fields, so two runs with equal start, end and direction
 * are interchangeable as map keys.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    /**
     * Parameters come in the order start, end, isRtl, which differs from the field declaration
     * order.
     */
    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start || this.end != bidiRun.end || this.isRtl != bidiRun.isRtl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start's hash times 31 is passed to KeyUtils.a together with end and 31, and
        // Boolean.hashCode(isRtl) is added to that result.
        return Boolean.hashCode(this.isRtl) + KeyUtils.a(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
