package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A node of a vector image's mutable drawing tree (a {@link VectorGroupBuilder} or a
 * {@link PathComponent}). Changing a property calls {@link #invalidate}, which tells the tree's
 * listener (the painter) that it must draw again.
 */
public abstract class VectorComponent {
    /** Told of every change below the root; set on the root, inherited by inserted children. */
    Runnable invalidateListener;

    public void invalidate() {
        Runnable listener = invalidateListener;
        if (listener != null) {
            listener.run();
        }
    }

    abstract void setInvalidateListener(Runnable listener);

    abstract void draw(Canvas canvas, Paint paint, float viewportWidth, float viewportHeight);
}
