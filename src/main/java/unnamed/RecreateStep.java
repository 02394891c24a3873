package unnamed;

import android.app.Application;

/**
 * The posted steps around a reflective activity relaunch. Kind 1 tells the watcher which token is
 * being recreated; kind 2 unregisters the watcher; kind 3 stops the old activity instance on the
 * activity thread (first = activity thread, second = token).
 */
public final class RecreateStep implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecreateStep(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((RecreationWatcher) this.first).currentlyRecreatingToken = this.second;
                return;
            case 2:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreationWatcher) this.second);
                return;
            default:
                try {
                    if (ActivityRecreator.performStopMethod != null) {
                        ActivityRecreator.performStopMethod.invoke(this.first, this.second, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopLegacyMethod.invoke(this.first, this.second, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // The old instance may already be stopped; only an unexpected failure is rethrown.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Reflection failures leave the old instance to the platform.
                }
        }
    }
}
