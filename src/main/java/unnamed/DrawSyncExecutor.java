/*
 * Runs a submitted task inside the decor view's next draw pass. execute stores the task and then
 * either posts a start-up runnable or invalidates the view, and onDraw runs the task and clears
 * it. Once the activity's DrawReporter shows that drawing was reported, or the deadline passes
 * with nothing queued, the listener posts itself to unregister.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * {@link Executor} that runs the pending task on the next draw of the activity's decor view
 * and removes itself as draw listener once drawing has been reported or the deadline passed.
 */
public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final BaseActivity activity;

    /**
     * Only the latest task is kept, so a second execute before the next draw replaces the first
     * task before it has run.
     */
    public Runnable pendingTask;

    public boolean drawPending;

    // Executor will stop trying to use the OnDrawListener after this time
    public final long deadline;

    public DrawSyncExecutor(BaseActivity activity) {
        this.activity = activity;
        deadline = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void execute(Runnable runnable) {
        Checks.notNullParam(runnable, "runnable");
        pendingTask = runnable;
        BaseActivity activity = this.activity;
        View decorView = activity.getWindow().getDecorView();
        Checks.notNullValue(decorView, "window.decorView");
        if (!this.drawPending) {
            decorView.postOnAnimation(new EmojiFontTaskRunner(this, 8));
        } else if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // A direct invalidate is only allowed on the main thread; calls from other threads
            // fall to postInvalidate below.
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override
    public final void onDraw() {
        BaseActivity activity;
        Runnable runnable = pendingTask;
        if (runnable != null) {
            runnable.run();
            pendingTask = null;
            activity = this.activity;
            DrawReporter reporter = (DrawReporter) activity.drawReporter.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                this.drawPending = false;
                // Posting run instead of removing the listener here is needed because
                // ViewTreeObserver throws if an OnDrawListener is removed while onDraw is being
                // dispatched.
                activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // For example, an executor created at uptime 5000 ms unregisters on the first draw after
        // 15000 ms that finds no pending task.
        if (SystemClock.uptimeMillis() > deadline) {
            this.drawPending = false;
            activity = this.activity;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
