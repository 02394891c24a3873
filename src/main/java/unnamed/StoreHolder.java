package unnamed;

public final class StoreHolder {
    /**
     * Each holder creates its own Store at construction and never replaces it.
     */
    public final Store store = new Store();
}
