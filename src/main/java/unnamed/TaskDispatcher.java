package unnamed;

import java.util.ArrayDeque;

/** Runs queued tasks one after another, in the order they were queued. */
public final class TaskDispatcher {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public final synchronized void enqueue(Runnable task) {
        tasks.add(task);
    }

    public static void dispatch(TaskDispatcher dispatcher) {
        while (true) {
            Runnable task;
            synchronized (dispatcher) {
                task = dispatcher.tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
