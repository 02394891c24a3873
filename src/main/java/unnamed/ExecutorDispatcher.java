/*
 * Runs coroutines on a supplied Executor and implements delays on it when it is a
 * ScheduledExecutorService. dispatch hands runnables to execute; when the executor rejects one,
 * the job in that context is cancelled and the runnable is still dispatched on the IO dispatcher.
 * invokeOnTimeout and scheduleResumeAfterDelay schedule through the executor when it can schedule;
 * otherwise, or after a rejection, they defer to FallbackDelay. close shuts the executor down only
 * when it is an ExecutorService, and equality and hashing use the executor's identity.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Removing cancelled tasks from the queue keeps cancelled delays from sitting in the
        // executor until their time runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final Object delay(long timeMillis, Continuation continuation) {
        // Uses the interface's default delay, which suspends and then resumes through
        // scheduleResumeAfterDelay below.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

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
        // Compared by reference, matching identityHashCode in hashCode, so two dispatchers are
        // equal only when they wrap the very same executor object.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override // kotlinx.coroutines.Delay
    public final DisposableHandle invokeOnTimeout(long j, Runnable runnableTask, CoroutineContext jobContext) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnableTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException e2 = new CancellationException("The task was rejected");
                e2.initCause(e);
                // The rejection is kept as the cause of the cancellation, so the original
                // exception stays visible on the cancelled job.
                JobKt.cancel(jobContext, e2);
            }
        }
        // After a rejection scheduledFuture is still null, so the fallback takes the task once the
        // job has been cancelled; an executor that cannot schedule goes straight to the fallback.
        return scheduledFuture != null ? new FutureDisposable(scheduledFuture) : FallbackDelay.INSTANCE.invokeOnTimeout(j, runnableTask, jobContext);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext jobContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException e2 = new CancellationException("The task was rejected");
            e2.initCause(e);
            JobKt.cancel(jobContext, e2);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The runnable is still dispatched after its job is cancelled, so the cancelled
            // coroutine can complete on another thread instead of being dropped.
            Dispatchers.getIO().dispatch(jobContext, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override // kotlinx.coroutines.Delay
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation resumableTask) {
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
                JobKt.cancel(resumableTask.getContext(), e2);
            }
        }
        if (scheduledFuture != null) {
            // Registers a handler holding the scheduled future, to run when the continuation is
            // cancelled.
            resumableTask.invokeOnCancellation(new CancelHandlerWrapper(scheduledFuture, 0));
        } else {
            FallbackDelay.INSTANCE.scheduleResumeAfterDelay(j, resumableTask);
        }
    }
}
