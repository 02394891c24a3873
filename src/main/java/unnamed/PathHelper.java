package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A pooled android Path with a scratch rectangle, for hit tests of shapes' outlines; obtained
 * from {@link PathPool} and handed back with {@link #recycle()}.
 */
public final class PathHelper {
    public final Path path = new Path();
    public RectF rect;

    /** Sets this path to {@code first} combined with {@code second}: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public final boolean op(PathHelper first, PathHelper second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        return path.op(first.path, second.path, op);
    }

    public final void recycle() {
        path.reset();
        PathPool.release(this);
    }
}
