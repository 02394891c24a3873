/*
 * Reacts to an Event by syncing the active flag of a shared state holder and starting or stopping
 * its work. Nothing happens when the event matches the current flag. Otherwise the state is
 * activated only when it is now active and enabled, a stored pending action is started when
 * turning active, and the result callback is cleared when turning inactive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ToggleObserver implements Function1 {
    public final boolean enabled;
    public final ScreenContext scope;
    public final Provider2 state;
    public final Dispatcher3 repository;
    public final DataSource config;
    public final Navigator dispatcher;
    public final ResultCallback2 onResult;
    public final Provider launcher;
    public final BringIntoViewRequesterHolder parent;

    public ToggleObserver(Provider2 provider2, boolean z, ScreenContext screenContext, Dispatcher3 dispatcher3, DataSource dataSource, Navigator navigator, ResultCallback2 resultCallback2, Provider provider, BringIntoViewRequesterHolder context) {
        this.state = provider2;
        this.enabled = z;
        this.scope = screenContext;
        this.repository = dispatcher3;
        this.config = dataSource;
        this.dispatcher = navigator;
        this.onResult = resultCallback2;
        this.launcher = provider;
        this.parent = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event)obj;
        Provider2 state = this.state;
        if (state.isActive() != event.isActive()) {
            state.active.setValue(event.isActive());
            // The flag is reread after the update; an active state with enabled false is
            // deactivated, not left running.
            if (state.isActive() && this.enabled) {
                ViewModelUtils.activate(this.scope, state, this.repository, this.config, this.dispatcher);
            } else {
                ViewModelUtils.deactivate(state);
            }

            // A pending action is replayed once the state turns active
            if (event.isActive()) {
                PendingAction pending = state.getPendingAction();
                if (pending != null) {
                    StateUpdater2 updater = new StateUpdater2(this.parent, this.repository, this.state, pending, this.dispatcher, (Continuation)null);
                    // The pending action is handed to StateUpdater2 and started through launcher
                    // instead of being run here.
                    CoroutineBuilders.launch(this.launcher, null, updater, 3);

                }
            }

            if (!event.isActive()) {
                this.onResult.set(null);
            }
        }
        return Unit.INSTANCE;
    }


}
