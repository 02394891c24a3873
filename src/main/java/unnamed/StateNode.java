package unnamed;

import java.util.concurrent.Executor;

/** A listener of a ResultFuture in its singly linked stack; CLEARED marks a completed future. */
public final class StateNode {
    public static final StateNode CLEARED = new StateNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public StateNode next;

    public StateNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
