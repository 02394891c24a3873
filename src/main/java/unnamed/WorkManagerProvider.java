/*
 * Process-wide holder of the work database, the constraint trackers and the task executor.
 * initialize builds the single instance once, and getInstance hands it out afterwards and throws
 * if it is called first.
 */
package unnamed;

import android.content.Context;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The app's work manager as its internals reach it: the work database, the constraint trackers and
 * the task executor. It exists once initialize has run.
 */
public final class WorkManagerProvider {
    /**
     * It is written only inside initialize and read only in getInstance; both are synchronized on
     * the class, so readers see a fully built instance.
     */
    private static WorkManagerProvider instance;

    public final Context context;
    public final WorkDatabase database;
    public final Trackers trackers;
    public final TaskExecutor taskExecutor;

    private WorkManagerProvider(Context context, WorkDatabase database, Trackers trackers, TaskExecutor taskExecutor) {
        this.context = context;
        this.database = database;
        this.trackers = trackers;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Only the first call has any effect, and later calls are ignored even when they pass another
     * database or executor.
     */
    public static synchronized void initialize(Context context, WorkDatabase database, TaskExecutor taskExecutor) {
        if (instance == null) {
            // The application context is kept and also handed to the trackers, so the long-lived
            // instance does not hold the context that was passed in.
            Context appContext = context.getApplicationContext();
            instance = new WorkManagerProvider(appContext, database, new Trackers(appContext, taskExecutor), taskExecutor);
        }
    }

    public static synchronized WorkManagerProvider getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  You have explicitly disabled WorkManagerInitializer in your manifest, have not manually called WorkManager#initialize at this point, and your Application does not implement Configuration.Provider.");
        }
        return instance;
    }
}
