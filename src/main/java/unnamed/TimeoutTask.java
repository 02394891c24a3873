package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A WorkTimer timeout: when it fires and its timer is still registered, the timer and listener are
 * dropped and the listener is told the work's time limit passed.
 */
public final class TimeoutTask implements Runnable {
    public final WorkTimer timer;
    public final WorkGenerationalId workId;

    public TimeoutTask(WorkTimer timer, WorkGenerationalId workId) {
        this.timer = timer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        Object listener = null;
        synchronized (this.timer.lock) {
            if (this.timer.timerMap.remove(this.workId) != null) {
                listener = this.timer.listeners.remove(this.workId);
            }
        }
        if (listener != null) {
            ((Function1) listener).invoke(this.workId);
        }
    }
}
