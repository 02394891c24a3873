package unnamed;

/** Atomic access to a ResultFuture's fields and its waiter nodes. */
public abstract class StateUpdater {
    public abstract boolean compareAndSetState(ResultFuture self, StateNode expected, StateNode update);

    public abstract boolean compareAndSetData(ResultFuture self, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(ResultFuture self, WaiterNode expected, WaiterNode update);

    public abstract void setThread(WaiterNode self, Thread newValue);

    public abstract void setNext(WaiterNode self, WaiterNode newValue);

    /** Swaps in the CLEARED listener marker and returns the listeners it replaced. */
    public abstract StateNode clearState(ResultFuture self);

    /** Swaps in the CLEARED waiter marker and returns the waiters it replaced. */
    public abstract WaiterNode clearWaiters(ResultFuture self);
}
