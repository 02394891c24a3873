package unnamed;

/** Told the size (px) a node was placed with, each time it is placed ({@link CallbackElement}). */
public interface NodeCallback {
    void onPlaced(int width, int height);
}
