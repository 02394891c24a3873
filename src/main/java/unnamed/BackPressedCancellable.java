/*
 * Unregisters a back callback from its dispatcher when cancelled. It removes the callback from the
 * dispatcher's list, clears the dispatcher's current callback if it is this one, drops this handle
 * from the callback's cancellables, and then runs and clears the callback's enabled-change hook.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackPressedCancellable implements CancellableHandle {
    public final BackCallback callback;
    public final BackPressedDispatcher dispatcher;

    public BackPressedCancellable(BackPressedDispatcher backPressedDispatcher, BackCallback backCallback) {
        Checks.checkNotNullParameter(backCallback, "onBackPressedCallback");
        this.dispatcher = backPressedDispatcher;
        this.callback = backCallback;
    }

    @Override
    public final void cancel() {
        BackPressedDispatcher backPressedDispatcher = this.dispatcher;
        backPressedDispatcher.callbacks.remove(this.callback);
        if (Checks.areEqual(backPressedDispatcher.currentCallback, this.callback)) {
            this.callback.getClass();
            backPressedDispatcher.currentCallback = null;
        }
        this.callback.cancellables.remove(this);
        Function0 changeCallback = this.callback.enabledChangedCallback;
        if (changeCallback != null) {
            changeCallback.invoke();
        }
        // The hook is cleared only after it runs, so a second cancel finds it null and does not
        // run it again.
        this.callback.enabledChangedCallback = null;
    }
}
