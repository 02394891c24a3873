package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Runs a suspending call from a test and waits for its result. */
public final class Await {
    private Await() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the view model's background jobs have finished. */
    public static void settle(MainViewModel viewModel) {
        for (int i = 0; i < 1000; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) BundleUtils.viewModelScope(viewModel).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
            boolean busy = false;
            for (Object child : kotlin.sequences.SequencesKt.toList(job.getChildren())) {
                // The guide's refresh loop waits 30 minutes at a time for as long as the view model lives.
                kotlinx.coroutines.CoroutineName name = child instanceof kotlinx.coroutines.AbstractCoroutine
                        ? ((kotlinx.coroutines.AbstractCoroutine<?>) child).getContext().get(kotlinx.coroutines.CoroutineName.Key) : null;
                busy |= ((kotlinx.coroutines.Job) child).isActive() && (name == null || !name.getName().equals(GuideImportJobs.PERIODIC_REFRESH));
            }
            if (!busy) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("background jobs did not finish");
    }
}
