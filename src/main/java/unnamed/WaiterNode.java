/*
 * A stack node that holds a waiting thread and a link to the next node.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/** A thread blocked in ResultFuture.get, in a Treiber stack; CLEARED marks a completed future. */
public final class WaiterNode {
    /**
     * Built with the constructor that does nothing, so its thread stays null and unpark on it has
     * no effect.
     */
    public static final WaiterNode CLEARED = new WaiterNode(false);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(boolean unused) {
    }

    public WaiterNode() {
        // The thread that creates the node is the one later woken.
        ResultFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    public final void setNext(WaiterNode next) {
        ResultFuture.ATOMIC_HELPER.setNext(this, next);
    }

    public final void unpark() {
        Thread waiting = this.thread;
        if (waiting != null) {
            // The field is cleared before unparking, so a second unpark call on the same node
            // finds null and does nothing.
            this.thread = null;
            LockSupport.unpark(waiting);
        }
    }
}
