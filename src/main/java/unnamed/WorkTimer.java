/*
 * Tracks timeout tasks and their listeners per WorkGenerationalId, with one lock guarding both
 * maps.
 */
package unnamed;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    static {
        Logger.tagWithPrefix("WorkTimer");
    }

    public final WorkDatabase database;
    public final HashMap listeners;
    public final Object lock;
    public final HashMap timerMap;

    public WorkTimer(WorkDatabase workDatabase) {
        this.timerMap = new HashMap<>();
        this.listeners = new HashMap<>();
        this.lock = new Object();
        this.database = workDatabase;
    }

    /**
     * Removes the timer for the id. The listener is removed only when a timer existed, so an
     * unknown id changes nothing.
     */
    public final void stopTimer(WorkGenerationalId workId) {
        synchronized (this.lock) {
            TimeoutTask remove = (TimeoutTask) this.timerMap.remove(workId);
            if (remove != null) {
                Logger logger = Logger.get();
                Objects.toString(workId);
                logger.getClass();
                this.listeners.remove(workId);
            }
        }
    }

}
