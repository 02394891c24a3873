package unnamed;

/** A node that can take itself out of the list it is in. */
public interface RemovableNode {
    void remove();
}
