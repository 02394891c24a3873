/*
 * Wraps one of three cancellation actions behind one handler and picks the action by kind. Kind 0
 * cancels a scheduled future, kind 1 passes the cancellation cause to a one-argument function, and
 * any other kind disposes a DisposableHandle. toString follows the same three-way split.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandlerWrapper implements CancellationHandler {
    public final int kind;
    public final Object handle;

    public CancelHandlerWrapper(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (kind) {
            case 0:
                {
                    ((ScheduledFuture) handle).cancel(false);
                    return;
                }
            case 1:
                {
                    ((Function1) handle).invoke(cause);
                    return;
                }
            default:
                ((DisposableHandle) handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) handle + "]";
            case 1:
                // The hex part is the identity hash of this wrapper, not of the wrapped function.
                return "CancelHandler.UserSupplied[" + ((Function1) handle).getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) + "]";
            default:
                return "DisposeOnCancel[" + (DisposableHandle) handle + "]";
        }
    }
}
