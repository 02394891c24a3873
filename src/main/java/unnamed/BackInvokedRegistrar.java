/*
 * Lifecycle observer that acts only on the ON_CREATE event. It fetches the platform back-invoked
 * dispatcher for the activity, stores it on the back-pressed dispatcher, then calls
 * setDispatcherEnabled with that dispatcher's current enabled flag. Every other lifecycle event is
 * ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackInvokedRegistrar implements LifecycleEventObserver {
    public final BackPressedDispatcher registry;
    public final BaseActivity activity;

    public BackInvokedRegistrar(BackPressedDispatcher backPressedDispatcher, BaseActivity activity) {
        this.registry = backPressedDispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner controllerBase, Lifecycle.Event lifecycleEvent) {
        BackPressedDispatcher backPressedDispatcher = this.registry;
        BaseActivity activity = this.activity;
        if (lifecycleEvent == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher backDispatcher = BackDispatcherProvider.INSTANCE.getBackDispatcher(activity);
            Checks.checkNotNullParameter(backDispatcher, "invoker");
            backPressedDispatcher.dispatcher = backDispatcher;
            // The dispatcher field is assigned first, so setDispatcherEnabled already has the new
            // dispatcher when it runs with the flag held in enabled.
            backPressedDispatcher.setDispatcherEnabled(backPressedDispatcher.enabled);
        }
    }
}
