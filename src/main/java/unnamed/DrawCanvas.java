package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/** The canvas a draw scope paints on (an android {@link Canvas}). */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    /** A line between two points packed as float bits (x high, y low). */
    public void drawImageAt(long start, long end, PaintHandle paint) {
        nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start), Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) end), paint.paint);
    }

    public void drawPath(Path path, PaintHandle paint) {
        nativeCanvas.drawPath(path, paint.paint);
    }

    public static void clipRect(DrawCanvas canvas, BoundsRect bounds) {
        canvas.nativeCanvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
