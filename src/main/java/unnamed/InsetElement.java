/*
 * Describes a bL node by a brush and a width. c() creates a new node with both values, and f()
 * copies both onto an existing node. equals and hashCode use the same two values, so equal
 * elements can be matched and their nodes updated rather than rebuilt.
 */
package unnamed;

final class InsetElement extends Db0 {
    public final MD borderBrush;
    public final float borderWidth;

    public InsetElement(final MD borderBrush, final float borderWidth) {
        this.borderBrush = borderBrush;
        this.borderWidth = borderWidth;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the brush hash plus Float.hashCode(width), so a brush hash of 2
        // gives 62 plus the width's hash.
        int hashCode = this.borderBrush.hashCode() * 31;
        return Float.hashCode(this.borderWidth) + hashCode;
    }

    @Override
    public final yb0 c() {
        final bL node = new bL();
        final MD borderBrush = this.borderBrush;

        node.A = borderBrush;
        node.B = this.borderWidth;
        return node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetElement)) {
            return false;
        }
        InsetElement element = (InsetElement) o;
        final MD borderBrush = element.borderBrush;
        // The brush is compared by reference, not with equals().
        if (this.borderBrush != borderBrush) {
            return false;
        }
        return borderWidth == element.borderWidth;
    }

    @Override
    public final void f(final yb0 target) {
        final bL node = (bL)target;
        node.A = borderBrush;
        node.B = this.borderWidth;
    }
}
