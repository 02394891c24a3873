/*
 * Performs StateUpdater's atomic field operations on ResultFuture and WaiterNode through
 * sun.misc.Unsafe, using field offsets looked up once in the static initializer. Each
 * compare-and-set method swaps a field only while it still holds the expected reference. The two
 * clear methods loop on those swaps to install a CLEARED marker, and return whatever the field
 * held before. setThread and setNext are plain stores.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * {@link StateUpdater} implemented via {@link Unsafe}.
 */
public final class UnsafeStateUpdater
        extends StateUpdater {
    public static final Unsafe unsafe;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final long waitersOffset;
    public static final long dataOffset;

    static {
        // Unsafe.getUnsafe throws SecurityException when the caller was not loaded by the boot
        // class loader. In that case UnsafeLookup runs under doPrivileged, and if that also fails,
        // class initialization fails with the cause wrapped.
        Unsafe instance;
        try {
            instance = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                instance = AccessController.doPrivileged(new UnsafeLookup());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            waitersOffset = instance.objectFieldOffset
                    (ResultFuture.class.getDeclaredField("waiters"));
            // stateOffset points at the listeners field, so compareAndSetState and clearState act
            // on ResultFuture.listeners. Renaming any of these five fields makes getDeclaredField
            // throw NoSuchFieldException, which fails class initialization.
            stateOffset = instance.objectFieldOffset
                    (ResultFuture.class.getDeclaredField("listeners"));
            dataOffset = instance.objectFieldOffset
                    (ResultFuture.class.getDeclaredField("value"));
            threadOffset = instance.objectFieldOffset
                    (WaiterNode.class.getDeclaredField("thread"));
            nextOffset = instance.objectFieldOffset
                    (WaiterNode.class.getDeclaredField("next"));
            // Assigned only after all five offsets resolve, so the class never initializes with a
            // partial set.
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean compareAndSetState(ResultFuture self,
                               StateNode expected,
                               StateNode update) {
        // Compares references with ==, not equals, so expected must be the exact object currently
        // stored.
        return unsafe.compareAndSwapObject(self, stateOffset, expected, update);
    }

    @Override
    public final boolean compareAndSetData(
            ResultFuture self,
            Object expected,
            Object update) {
        return unsafe.compareAndSwapObject(self, dataOffset, expected, update);
    }

    @Override
    public final boolean compareAndSetWaiters(ResultFuture self,
                                 WaiterNode expected,
                                 WaiterNode update) {
        return unsafe.compareAndSwapObject(
                self, waitersOffset, expected, update);
    }

    @Override
    public final void setThread(WaiterNode self,
                   Thread newValue) {
        // putObject is an ordinary store, not a volatile write or a compare-and-set.
        unsafe.putObject(self, threadOffset, newValue);
    }

    @Override
    public final void setNext(WaiterNode self,
                 WaiterNode newValue) {
        unsafe.putObject(self, nextOffset, newValue);
    }

    @Override
    public final StateNode clearState(ResultFuture self) {
        StateNode completing = StateNode.CLEARED;
        StateNode current;
        // Retries until the swap to CLEARED succeeds or the field already holds CLEARED, then
        // returns the value it replaced. When threads race, one gets the previous listeners and
        // every later caller gets StateNode.CLEARED.
        do {
            current = self.listeners;
        } while (completing != current &&
                !compareAndSetState(self, current, completing));
        return current;
    }

    @Override
    public final WaiterNode clearWaiters(ResultFuture self) {
        WaiterNode completing = WaiterNode.CLEARED;
        WaiterNode current;
        do {
            // Same loop as clearState, applied to waiters. Only one caller receives the previous
            // waiter chain; the others receive WaiterNode.CLEARED.
            current = self.waiters;
        } while (completing != current &&
                !compareAndSetWaiters(self, current,
                        completing));
        return current;
    }
}
