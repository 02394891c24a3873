/*
 * Carries out a worker's foreground request. Unless the future is already cancelled, it checks
 * that the work spec for uuid still exists and is unfinished. It then records the ForegroundInfo
 * under that id and starts the foreground service with a notify intent. The future completes with
 * null; any Throwable, the IllegalStateException included, goes to setException instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class WorkerRunnable implements Runnable {

    public final WorkerRegistry registry;
    public final ResultFuture future;
    public final UUID uuid;
    public final ForegroundInfo tracker;
    public final Context context;

    public WorkerRunnable(WorkerRegistry registry, ResultFuture future, UUID uuid, ForegroundInfo tracker, Context context) {
        this.registry = registry;
        this.future = future;
        this.uuid = uuid;
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // When the future holds a CancellationMarker, the lookup and the service start are
            // skipped, and setResult(null) still runs.
            if (!(future.value instanceof CancellationMarker)) {
                String id = this.uuid.toString();
                WorkSpec spec = registry.repository.getWorkSpec(id);
                if (spec == null || spec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                registry.tracker.setForeground(id, tracker);

                // The intent carries the spec's generational id and the ForegroundInfo.
                Intent intent = SystemForegroundDispatcher.createNotifyIntent(this.context, WorkSpecKt.generationalId(spec), tracker);
                this.context.startService(intent);
            }

            future.setResult(null);
        } catch (Throwable error) {
            future.setException(error);
        }
    }
}
