package unnamed;

/** The marker for an index that has no items. */
public final class NoItems {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public String toString() {
        return "NoItems";
    }
}
