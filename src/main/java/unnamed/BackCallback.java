package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/**
 * A back handler for BackPressedDispatcher (OnBackPressedCallback): only enabled callbacks are
 * offered the back event. Changing enabled tells the dispatcher through enabledChangedCallback.
 */
public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public Function0 enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Function0 changed = this.enabledChangedCallback;
        if (changed != null) {
            changed.invoke();
        }
    }

    /** Detaches this callback from every dispatcher it was added to. */
    public final void remove() {
        for (Object cancellable : this.cancellables) {
            ((CancellableHandle) cancellable).cancel();
        }
    }
}
