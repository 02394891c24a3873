/*
 * Runs timeouts and delay resumptions on one shared single-thread scheduled executor whose daemon
 * thread does not keep the JVM alive; negative delays are clamped to 0, so they run as soon as the
 * thread is free.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Timer for dispatchers that cannot schedule delays themselves: one daemon thread runs the due
 * tasks. A resumed delay continues on its continuation's own dispatcher.
 */
public final class FallbackDelay {
    public static final FallbackDelay INSTANCE = new FallbackDelay();

    public final ScheduledThreadPoolExecutor timer;

    private FallbackDelay() {
        this.timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        // Without this, cancelled tasks would stay queued until their time came.
        this.timer.setRemoveOnCancelPolicy(true);
    }

    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // The context argument is not read; the returned handle wraps the scheduled future.
        return new FutureDisposable(this.timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS));
    }

    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ScheduledFuture future = this.timer.schedule(() -> continuation.resumeWith(Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        // The future is handed to the continuation's cancellation handler.
        continuation.invokeOnCancellation(new CancelHandlerWrapper(future, 0));
    }
}
