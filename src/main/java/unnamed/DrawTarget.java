package unnamed;

/**
 * A drawing node's target: the {@link PaintScope} it draws into, and its rounded-rectangle call
 * (brush, top-left, size, packed corner radius, alpha, style).
 */
public abstract class DrawTarget {
    public final PaintScope drawScope;

    protected DrawTarget(PaintScope drawScope) {
        this.drawScope = drawScope;
    }

    public abstract void drawCircle(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style);
}
