/*
 * Routes a back press to the enabled callback nearest the end of the callbacks deque, and runs
 * onFallback when no callback is enabled. It also keeps a platform back-invoked callback
 * registered only while at least one callback is enabled. addCallback stores a cancellable on the
 * callback and points the callback's enabled-change hook at updateEnabledCallbacks. That method
 * recomputes the aggregate enabled flag and, on API 33 and up, registers or unregisters
 * dispatchCallback through setDispatcherEnabled. Until dispatcher is assigned,
 * setDispatcherEnabled returns without acting.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

public final class BackPressedDispatcher {
    /**
     * Kept in insertion order; every search walks it from the tail, so a later entry takes
     * precedence over an earlier one.
     */
    public final ArrayDeque callbacks;
    /**
     * When set, dispatchBack uses this callback instead of searching, then clears it so the next
     * press searches again.
     */
    public BackCallback currentCallback;
    /**
     * True when any callback in the deque was enabled at the last updateEnabledCallbacks run.
     */
    public boolean enabled;
    public OnBackInvokedCallback dispatchCallback;
    public OnBackInvokedDispatcher dispatcher;
    public final Runnable onFallback;
    /**
     * Tracks whether dispatchCallback is currently registered, so register and unregister are each
     * issued once per transition.
     */
    public boolean registered;

    public BackPressedDispatcher(Runnable onFallback) {
        this.onFallback = onFallback;
        this.callbacks = new ArrayDeque();
        // On API 34 and up this builds an animation-aware callback from four handlers, whose int
        // argument selects each handler's role. On API 33 it builds a plain invoked callback.
        // Below 33 dispatchCallback stays null, so setDispatcherEnabled never registers anything.
        if (Build.VERSION.SDK_INT >= 33) {
            this.dispatchCallback = Build.VERSION.SDK_INT >= 34 ? Api34Helper.INSTANCE.createOnBackAnimationCallback(new BackCallbackHandler(this, 0), new BackCallbackHandler(this, 1), new BackInvokedAction(this, 0), new BackInvokedAction(this, 1)) : Api33Helper.INSTANCE.createOnBackInvokedCallback(new BackInvokedAction(this, 2));
        }
    }

    public final void dispatchBack() {
        BackCallback backCallback = this.currentCallback;
        if (backCallback == null) {
            ArrayDeque rollingList = this.callbacks;
            // Starts past the last element and walks backward. With [A enabled, B disabled], B is
            // skipped and A handles the press.
            ListIterator listIterator = rollingList.listIterator(rollingList.getSize());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    backCallback = null;
                    break;
                }
                backCallback = (BackCallback) listIterator.previous();
                if (backCallback.enabled) {
                    break;
                }
            }
        }
        // Cleared before the handler runs, so a stale choice cannot leak into the next press.
        this.currentCallback = null;
        if (backCallback != null) {
            backCallback.handleOnBackPressed();
        } else {
            // Reached when the deque is empty or no callback in it is enabled.
            this.onFallback.run();
        }
    }

    public final void findLastEnabled() {
        if (this.currentCallback == null) {
            ArrayDeque rollingList = this.callbacks;
            ListIterator listIterator = rollingList.listIterator(rollingList.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((BackCallback) previous).enabled) {
                        BackCallback backCallback = (BackCallback) previous;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.currentCallback = null;
    }

    public final void setDispatcherEnabled(boolean enabled) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.dispatchCallback;
        // Nothing can be registered until both a dispatcher and a callback exist, for example
        // below API 33.
        if (onBackInvokedDispatcher == null || onBackInvokedCallback == null) {
            return;
        }
        Api33Helper api33Helper = Api33Helper.INSTANCE;
        // Registers only on a false-to-true change, at priority 0.
        if (enabled && !this.registered) {
            api33Helper.registerOnBackInvokedCallback(onBackInvokedDispatcher, 0, onBackInvokedCallback);
            this.registered = true;
        } else {
            // Enabling while already registered, or disabling while not registered, needs no
            // platform call.
            if (enabled || !this.registered) {
                return;
            }
            api33Helper.unregisterOnBackInvokedCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.registered = false;
        }
    }

    public final void updateEnabledCallbacks() {
        boolean z = this.enabled;
        ArrayDeque rollingList = this.callbacks;
        // The old value is saved in z first, so only a real change in the aggregate reaches the
        // platform.
        this.enabled = false;
        if (rollingList == null || !rollingList.isEmpty()) {
            Iterator it = rollingList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((BackCallback) it.next()).enabled) {
                    this.enabled = true;
                    break;
                }
            }
        }
        boolean z2 = this.enabled;
        // Also skipped below API 33, where no platform callback exists.
        if (z2 == z || Build.VERSION.SDK_INT < 33) {
            return;
        }
        setDispatcherEnabled(z2);
    }

    public final void addCallback(LifecycleOwner lifecycleOwner, BackCallback onBackPressedCallback) {
        Checks.checkNotNullParameter(lifecycleOwner, "owner");
        Checks.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle g = lifecycleOwner.getLifecycle();
        // A callback offered by an owner that is already destroyed is ignored.
        if (g.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The cancellable holds this dispatcher, the owner's lifecycle and the callback.
        onBackPressedCallback.cancellables.add(new CallbackCancellable(this, g, onBackPressedCallback));
        updateEnabledCallbacks();
        // From here on, any enabled change on the callback re-runs updateEnabledCallbacks.
        onBackPressedCallback.enabledChangedCallback = new MethodReference(0, this, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 8);
    }
}
