package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedRegistrar implements StateObserver {
    public final BackPressedDispatcher registry;
    public final HostActivity activity;

    public BackInvokedRegistrar(BackPressedDispatcher backPressedDispatcher, HostActivity activity) {
        this.registry = backPressedDispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(ControllerBase controllerBase, LifecycleEvent lifecycleEvent) {
        BackPressedDispatcher backPressedDispatcher = this.registry;
        HostActivity activity = this.activity;
        // Only ON_CREATE attaches the dispatcher; other events are ignored. The stored enabled
        // flag is applied right after the dispatcher is set.
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher backDispatcher = BackDispatcherProvider.INSTANCE.getBackDispatcher(activity);
            Checks.checkNotNullParameter(backDispatcher, "invoker");
            backPressedDispatcher.dispatcher = backDispatcher;
            backPressedDispatcher.setDispatcherEnabled(backPressedDispatcher.enabled);
        }
    }
}
