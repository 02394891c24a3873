/*
 * Holds one result: whichever call first swaps value from null wins. setResult, setException and
 * cancel all race through that same compare-and-set and return false once another call has
 * finished the future. The winner runs complete, which takes the waiter and listener stacks
 * through ATOMIC_HELPER, unparks each waiter, then runs the listeners oldest first. Readers go
 * through doneValue, which turns the stored object back into a value, an ExecutionException or a
 * CancellationException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside (AbstractFuture/SettableFuture): value is null while pending,
 * then the result (NULL for null), a Failure or a CancellationMarker. Waiting threads park on a
 * stack of WaiterNodes; listeners run once, on their executors, when it completes.
 */
public class ResultFuture implements ListenableFuture {
    /**
     * Every compare-and-set and clearing of the volatile fields below goes through this helper.
     */
    public static final StateUpdater ATOMIC_HELPER = new UnsafeStateUpdater();
    /**
     * Sentinel stored for a null result, because null in value means still pending; doneValue maps
     * it back to null.
     */
    private static final Object NULL = new Object();

    public volatile Object value;
    public volatile StateNode listeners;
    public volatile WaiterNode waiters;

    /** A failed computation's cause, stored as the value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public final boolean setResult(Object result) {
        if (ATOMIC_HELPER.compareAndSetData(this, null, result == null ? NULL : result)) {
            complete();
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        if (ATOMIC_HELPER.compareAndSetData(this, null, new Failure(throwable))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The marker is built before the compare-and-set, so a losing cancel just discards it;
        // mayInterruptIfRunning is only recorded in the marker.
        CancellationMarker cancelled = new CancellationMarker(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
        if (ATOMIC_HELPER.compareAndSetData(this, null, cancelled)) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // An already interrupted caller fails before value is read, even when the future is done.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Object current = this.value;
        if (current != null) {
            return doneValue(current);
        }
        // Pushes a waiter node onto the stack with a compare-and-set, retrying on contention; a
        // CLEARED head means completion already took the stack, so the value can be read at once.
        WaiterNode oldHead = this.waiters;
        if (oldHead != WaiterNode.CLEARED) {
            WaiterNode node = new WaiterNode();
            do {
                node.setNext(oldHead);
                if (ATOMIC_HELPER.compareAndSetWaiters(this, oldHead, node)) {
                    while (true) {
                        // park may return early or on interrupt, so interrupt and value are
                        // checked again after every wake-up.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            removeWaiter(node);
                            throw new InterruptedException();
                        }
                        current = this.value;
                        if (current != null) {
                            return doneValue(current);
                        }
                    }
                }
                oldHead = this.waiters;
            } while (oldHead != WaiterNode.CLEARED);
        }
        return doneValue(this.value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed first, so enqueueing and early wake-ups count against the timeout;
        // e.g. a 2 s wait that has already slept 1.5 s parks at most 0.5 s more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        WaiterNode node = null;
        while (true) {
            Object current = this.value;
            if (current != null) {
                if (node != null) {
                    removeWaiter(node);
                }
                return doneValue(current);
            }
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                if (node != null) {
                    removeWaiter(node);
                }
                throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
            }
            if (node == null) {
                WaiterNode oldHead = this.waiters;
                // A CLEARED head means completion is under way; looping re-reads value instead of
                // parking.
                if (oldHead == WaiterNode.CLEARED) {
                    continue;
                }
                node = new WaiterNode();
                node.setNext(oldHead);
                if (!ATOMIC_HELPER.compareAndSetWaiters(this, oldHead, node)) {
                    // A lost compare-and-set drops the node and retries from the value check with
                    // the new head.
                    node = null;
                    continue;
                }
            }
            // node is non-null here, since every path that leaves it null continues the loop
            // first.
            LockSupport.parkNanos(this, remaining);
            if (Thread.interrupted()) {
                removeWaiter(node);
                throw new InterruptedException();
            }
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // Before completion, listeners are pushed onto a stack that complete will run; once the
        // stack is CLEARED, the listener runs straight away on its executor.
        StateNode oldHead = this.listeners;
        if (oldHead != StateNode.CLEARED) {
            StateNode node = new StateNode(listener, executor);
            do {
                node.next = oldHead;
                if (ATOMIC_HELPER.compareAndSetState(this, oldHead, node)) {
                    return;
                }
                oldHead = this.listeners;
            } while (oldHead != StateNode.CLEARED);
        }
        executor.execute(listener);
    }

    /**
     * A CancellationMarker becomes a new CancellationException caused by the marker's cause, a
     * Failure an ExecutionException wrapping its throwable, and NULL becomes null.
     */
    private static Object doneValue(Object current) throws ExecutionException {
        if (current instanceof CancellationMarker) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancellationMarker) current).cause);
            throw exception;
        }
        if (current instanceof Failure) {
            throw new ExecutionException(((Failure) current).exception);
        }
        return current == NULL ? null : current;
    }

    private void complete() {
        // Waiters are unparked before any listener runs, so a listener executor that runs tasks
        // inline cannot hold up blocked get calls.
        for (WaiterNode waiter = ATOMIC_HELPER.clearWaiters(this); waiter != null; waiter = waiter.next) {
            waiter.unpark();
        }
        StateNode head = ATOMIC_HELPER.clearState(this);
        // The stack holds the newest listener first; reversing it in place gives add order, e.g.
        // pushing A then B yields B,A and runs A then B.
        StateNode reversed = null;
        while (head != null) {
            StateNode next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (StateNode listener = reversed; listener != null; listener = listener.next) {
            try {
                listener.executor.execute(listener.task);
            } catch (RuntimeException e) {
                // A rejecting executor must not stop the other listeners.
            }
        }
    }

    /** Drops a timed-out or interrupted waiter (and any others already woken) from the stack. */
    private void removeWaiter(WaiterNode node) {
        // Clearing the thread marks this node dead; the scan then unlinks every node without a
        // thread, not only this one.
        node.thread = null;
        restart:
        while (true) {
            WaiterNode previous = null;
            WaiterNode current = this.waiters;
            if (current == WaiterNode.CLEARED) {
                return;
            }
            while (current != null) {
                WaiterNode next = current.next;
                if (current.thread != null) {
                    previous = current;
                } else if (previous != null) {
                    // This splice is a plain write; if the predecessor has meanwhile been marked
                    // dead too, the scan starts over so that node is unlinked as well.
                    previous.next = next;
                    if (previous.thread == null) {
                        continue restart;
                    }
                } else if (!ATOMIC_HELPER.compareAndSetWaiters(this, current, next)) {
                    continue restart;
                }
                current = next;
            }
            return;
        }
    }
}
