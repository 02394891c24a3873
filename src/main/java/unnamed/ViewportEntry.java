/*
 * Pairs a viewport spec key with integer flags, and exposes a shared DEFAULT_INSTANCE supplier
 * created with 21.
 */
package unnamed;

public final class ViewportEntry {

    public final ViewportSpec key;

    public final int flags;

    public ViewportEntry(ViewportSpec key, int flags) {
        super();
        this.key = key;
        this.flags = flags;
    }

    public static final IndexedSupplier DEFAULT_INSTANCE = new IndexedSupplier(21);

}
