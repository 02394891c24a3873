package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 6: when the delegate's work finishes, the constraint-tracking worker takes its result, or
 * retry when the constraints stopped holding meanwhile.
 */
public final class FutureCallbackTask implements Runnable {
    public final Object target;
    public final int kind;
    public final ListenableFuture<ListenableWorker.Result> result;

    public FutureCallbackTask(Object target, int kind, ListenableFuture<ListenableWorker.Result> result) {
        this.target = target;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry());
            } else {
                worker.future.setFuture(result);
            }
        }
    }
}
