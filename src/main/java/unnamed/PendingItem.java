/*
 * Mutable holder that pairs a fixed Disposable with a reference count and a value, both of which
 * callers may change after construction.
 */
package unnamed;

public final class PendingItem {
    public final Disposable descriptor;
    public int refCount;
    public Object value;

    public PendingItem(Disposable disposable, int refCount, Object value) {
        this.descriptor = disposable;
        this.refCount = refCount;
        this.value = value;
    }
}
