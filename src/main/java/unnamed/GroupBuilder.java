package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image while {@link VectorBuilder} builds it: its transform, the path that
 * clips it ({@link #children}, path segments) and the nodes it holds ({@link #paths}: paths and
 * nested groups).
 */
public final class GroupBuilder {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float translationX;
    public final float translationY;
    public final List children;
    public final ArrayList paths = new ArrayList();

    /**
     * Bits of {@code defaults} give the default to: 1 name (""), 2 pivotX, 4 pivotY, 8 scaleX (1),
     * 16 scaleY (1), 32 rotation, 64 translationX, 128 translationY (0), 256 clip path (none).
     */
    public GroupBuilder(String name, float pivotX, float pivotY, float scaleX, float scaleY, float rotation, float translationX,
            float translationY, List clipPathData, int defaults) {
        this.name = (defaults & 1) != 0 || name == null ? "" : name;
        this.pivotX = (defaults & 2) != 0 ? 0f : pivotX;
        this.pivotY = (defaults & 4) != 0 ? 0f : pivotY;
        this.scaleX = (defaults & 8) != 0 ? 1f : scaleX;
        this.scaleY = (defaults & 16) != 0 ? 1f : scaleY;
        this.rotation = (defaults & 32) != 0 ? 0f : rotation;
        this.translationX = (defaults & 64) != 0 ? 0f : translationX;
        this.translationY = (defaults & 128) != 0 ? 0f : translationY;
        this.children = (defaults & 256) != 0 || clipPathData == null ? new ArrayList() : clipPathData;
    }
}
