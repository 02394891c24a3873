package unnamed;

/**
 * The size a layout chose and how it places its children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
