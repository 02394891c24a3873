package unnamed;

import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkSpecDao;

/**
 * What a worker's setForegroundAsync needs: the work specs to check the work is still running,
 * and the processor that moves the work into a foreground service.
 */
public final class WorkerRegistry {
    /** Moves running work into (or keeps it in) the foreground service. */
    public interface ForegroundProcessor {
        void setForeground(String workSpecId, ForegroundInfo foregroundInfo);
    }

    public final WorkSpecDao repository;
    public final ForegroundProcessor tracker;

    public WorkerRegistry(WorkSpecDao repository, ForegroundProcessor tracker) {
        this.repository = repository;
        this.tracker = tracker;
    }
}
