package unnamed;

import java.util.List;

/**
 * A group of a vector image: a transform (rotation and scale about the pivot, then translation),
 * an optional clip path and the child nodes, drawn in order.
 */
public final class VectorGroup extends VectorNode {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    public VectorGroup(String name, float pivotX, float pivotY, float scaleX, float scaleY, float rotation, float translationX,
            float translationY, List clipPathData, List children) {
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    /** Whether the group moves, turns or scales what it holds. */
    public boolean hasTransform() {
        return rotation != 0f || scaleX != 1f || scaleY != 1f || translationX != 0f || translationY != 0f;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorGroup)) {
            return false;
        }
        VectorGroup o = (VectorGroup) other;
        return name.equals(o.name) && pivotX == o.pivotX && pivotY == o.pivotY && scaleX == o.scaleX && scaleY == o.scaleY
                && rotation == o.rotation && translationX == o.translationX && translationY == o.translationY
                && clipPathData.equals(o.clipPathData) && children.equals(o.children);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + clipPathData.hashCode()) * 31 + children.hashCode();
    }
}
