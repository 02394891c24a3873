package unnamed;

/**
 * A draw scope that draws what it decorates ({@link #drawContent}) and then more on top: a
 * {@link CanvasDrawScope} with its node as a {@link LayerTarget}.
 */
public final class ContentDrawScope implements Density {
    public final CanvasDrawScope scope;
    public final LayerTarget coordinator;

    public ContentDrawScope(CanvasDrawScope scope) {
        this.scope = scope;
        this.coordinator = new LayerTarget(scope.width, scope.height, new DrawCanvas(scope.canvas));
    }

    public void drawContent() {
        scope.drawContent();
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }
}
