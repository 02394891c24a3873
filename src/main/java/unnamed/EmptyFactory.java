/*
 * Supplies one shared IndexedStore built with 0, and a fresh no-argument IndexedStore on each
 * newInstance call.
 */
package unnamed;

public abstract class EmptyFactory {
    public static final IndexedStore SHARED_INSTANCE = new IndexedStore(0);

    public static final IndexedStore newInstance() {
        return new IndexedStore();
    }
}
