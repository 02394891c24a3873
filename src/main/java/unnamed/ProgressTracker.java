package unnamed;

/** Receives progress updates for an indexed item. */
public interface ProgressTracker {
    void update(int index, int progress, boolean done);
}
