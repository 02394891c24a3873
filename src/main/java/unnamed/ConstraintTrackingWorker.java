/*
 * Couples a WorkManager worker to constraint tracking. startWork hands this worker to a background
 * runner and returns a future that the caller waits on. The constraints listener only ever raises
 * areConstraintsUnmet, and the flag is never cleared here. The lock, the volatile flag and the
 * settable future are the state this worker shares with that runner.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the worker named in its input only while the work's constraints hold (task 10 sets it up);
 * when they stop holding, the result is retry.
 */
public final class ConstraintTrackingWorker extends ListenableWorker implements OnConstraintsStateChangedListener {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    /**
     * The flag is written under lock but is volatile, so a reader can poll it without taking the
     * lock.
     */
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.workerParameters = workerParameters;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // Kind 10 of EmojiFontTaskRunner runs with this worker on the background executor, and
        // future is returned at once without waiting for it.
        getBackgroundExecutor().execute(new EmojiFontTaskRunner(this, 10));
        return future;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        // Only a not-met state raises the flag. A met state leaves it as it was.
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (lock) {
                areConstraintsUnmet = true;
            }
        }
    }
}
