package unnamed;

/** The store each {@link StoreHolder} makes for itself, compared by identity. */
public final class Store {
}
