package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

/**
 * Disposing cancels the future without interrupting a task that already runs.
 */
public final class FutureDisposable implements DisposableHandle {
    public final Future future;

    public FutureDisposable(Future future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
