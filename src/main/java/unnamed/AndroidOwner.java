package unnamed;

/**
 * The host of a layout tree as its nodes see it: it owns the focus of the tree.
 */
public interface AndroidOwner {
    FocusOwnerImpl getFocusOwner();
}
