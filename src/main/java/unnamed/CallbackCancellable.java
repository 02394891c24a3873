/*
 * Keeps a back callback in a dispatcher while its lifecycle is started. ON_START adds the callback
 * with a new BackPressedCancellable, and ON_STOP cancels that handle. ON_DESTROY or a direct
 * cancel() unregisters this observer and also drops the handle. current holds the handle from the
 * latest start, so stop and cancel know what to undo.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ties a back callback to a lifecycle: it is in the dispatcher from ON_START to ON_STOP, and
 * ON_DESTROY detaches it for good.
 */
public final class CallbackCancellable implements LifecycleEventObserver, CancellableHandle {
    public final BackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackCallback callback;
    public CancellableHandle current;

    public CallbackCancellable(BackPressedDispatcher dispatcher, Lifecycle lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        // Registering in the constructor means lifecycle events reach this object from
        // construction on, with no separate start call.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            BackPressedDispatcher dispatcher = this.dispatcher;
            dispatcher.callbacks.add(this.callback);
            BackPressedCancellable cancellable = new BackPressedCancellable(dispatcher, this.callback);
            this.callback.cancellables.add(cancellable);
            // This runs after the callback is in the list, so the recomputed enabled state
            // includes it. The hook set next repeats it whenever the callback's enabled flag
            // changes.
            dispatcher.updateEnabledCallbacks();
            this.callback.enabledChangedCallback = (Function0) () -> {
                dispatcher.updateEnabledCallbacks();
                return Unit.INSTANCE;
            };
            this.current = cancellable;
        } else if (event == Lifecycle.Event.ON_STOP) {
            // The cancelled handle stays in current until the next ON_START replaces it or
            // cancel() clears it.
            CancellableHandle current = this.current;
            if (current != null) {
                current.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        this.callback.cancellables.remove(this);
        CancellableHandle current = this.current;
        if (current != null) {
            current.cancel();
        }
        this.current = null;
    }
}
