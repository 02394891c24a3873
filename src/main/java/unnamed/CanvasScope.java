package unnamed;

/** A draw scope around a node's own content: begin() draws that content first. */
public interface CanvasScope extends PaintScope {
    void begin();
}
