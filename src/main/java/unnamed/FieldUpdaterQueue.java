/*
 * Implements AppUi's node and field operations with five AtomicReferenceFieldUpdater instances
 * supplied by the caller. Two back ordered lazySet writes on a Node, its waiter thread and its
 * next link; the other three back compare-and-set on an Owner's head, tail and state fields. Each
 * method is bound to one specific updater, so the caller must pass updaters that target the
 * matching fields in constructor order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterQueue extends AppUi {
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public FieldUpdaterQueue(AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.waiterUpdater = waiterUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void onSwapped(Node node, Node node2) {
        // lazySet gives an ordered write without a full fence, so another thread may see the new
        // link slightly later.
        this.nextUpdater.lazySet(node, node2);
    }

    @Override
    public final void runOnThread(Node node, Thread thread) {
        this.waiterUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean compareEntries(Owner owner, Entry entry, Entry entry2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries as long as the tail still holds entry, so false is returned only after the field
        // has been seen holding some other value.
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, entry, entry2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == entry);
        return false;
    }

    @Override
    public final boolean compareValues(Owner owner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareEntries, applied to the state field.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == obj);
        return false;
    }

    @Override
    public final boolean compareKeys(Owner owner, Node node, Node node2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareEntries, applied to the head field.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, node, node2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == node);
        return false;
    }
}
