package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Dispatcher over a plain Executor. Delays are scheduled on it only when it is a
 * ScheduledExecutorService; otherwise FallbackDelay handles them.
 */
public final class ExecutorDispatcher extends CoroutineDispatcher2 implements DelaySupport {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Remove-on-cancel makes cancelled delayed tasks leave the queue at once instead of
        // staying until their due time.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    /**
     * Only an ExecutorService is shut down. A plain Executor is left running.
     */
    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = null;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is identity of the wrapped executor, matching the identityHashCode used for
        // hashing.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override // unnamed.DelaySupport
    public final Disposer invokeOnTimeout(long j, RunnableTask runnableTask, JobContext jobContext) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                // The delay is in milliseconds. On rejection the job context is cancelled with the
                // rejection as cause, and the timeout is then handed to FallbackDelay because no
                // future exists.
                scheduledFuture = scheduledExecutorService.schedule(runnableTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException e2 = new CancellationException("The task was rejected");
                e2.initCause(e);
                BundleUtils.cancelContext(jobContext, e2);
            }
        }
        return scheduledFuture != null ? new FutureDisposable(scheduledFuture) : FallbackDelay.INSTANCE.invokeOnTimeout(j, runnableTask, jobContext);
    }

    @Override // unnamed.CoroutineDispatcher2
    public final void dispatch(JobContext jobContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException e2 = new CancellationException("The task was rejected");
            e2.initCause(e);
            BundleUtils.cancelContext(jobContext, e2);
            SchedulerDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            IoDispatcher.INSTANCE.dispatch(jobContext, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override // unnamed.DelaySupport
    public final void scheduleResumeAfterDelay(long j, ResumableTask resumableTask) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(9, this, resumableTask, false);
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException e2 = new CancellationException("The task was rejected");
                e2.initCause(e);
                BundleUtils.cancelContext(resumableTask.context, e2);
            }
        }
        if (scheduledFuture != null) {
            // The handler is tied to the scheduled future so that cancelling the task reaches it.
            // Without a future, FallbackDelay does the resume.
            resumableTask.invokeOnCancellation(new CancelHandlerWrapper(scheduledFuture, 0));
        } else {
            FallbackDelay.INSTANCE.scheduleResumeAfterDelay(j, resumableTask);
        }
    }
}
