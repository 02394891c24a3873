package unnamed;

/**
 * A modifier element that draws. It draws over the bounds of the next layout element after it in
 * the chain (or of the node when none follows) and calls {@link CanvasDrawScope#drawContent()}
 * where the wrapped content goes.
 */
public interface DrawElement extends Modifier.Element {
    void draw(CanvasDrawScope scope);
}
