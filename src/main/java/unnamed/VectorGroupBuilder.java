package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of the drawing tree: children drawn in order under the group's transform (rotation and
 * scale about the pivot, then translation) and clip path.
 */
public final class VectorGroupBuilder extends VectorComponent {
    public String name = "";
    public float rotation;
    public float scaleX = 1F;
    public float scaleY = 1F;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List clipPathData = Collections.emptyList();
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    public final ArrayList<VectorComponent> children = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private final Path clipPath = new Path();

    /** Inserts {@code node} at {@code index} (appended past the end). */
    public void insertAt(int index, VectorComponent node) {
        if (index < children.size()) {
            children.add(index, node);
        } else {
            children.add(node);
        }
        node.setInvalidateListener(invalidateListener);
        invalidate();
    }

    public void remove(int index, int count) {
        for (int i = 0; i < count && index < children.size(); i++) {
            children.remove(index);
        }
        invalidate();
    }

    @Override
    void setInvalidateListener(Runnable listener) {
        invalidateListener = listener;
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setInvalidateListener(listener);
        }
    }

    @Override
    void draw(Canvas canvas, Paint paint, float viewportWidth, float viewportHeight) {
        if (isMatrixDirty) {
            matrix.reset();
            matrix.postTranslate(-pivotX, -pivotY);
            matrix.postScale(scaleX, scaleY);
            matrix.postRotate(rotation);
            matrix.postTranslate(translationX + pivotX, translationY + pivotY);
            isMatrixDirty = false;
        }
        if (isClipPathDirty) {
            clipPath.reset();
            if (clipPathData != null && !clipPathData.isEmpty()) {
                PathSegment.toPath(clipPathData, clipPath);
            }
            isClipPathDirty = false;
        }
        int save = canvas.save();
        canvas.concat(matrix);
        if (clipPathData != null && !clipPathData.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        for (int i = 0; i < children.size(); i++) {
            children.get(i).draw(canvas, paint, viewportWidth, viewportHeight);
        }
        canvas.restoreToCount(save);
    }
}
