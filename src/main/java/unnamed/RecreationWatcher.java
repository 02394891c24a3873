/*
 * Follows one activity through lifecycle callbacks and records whether it is started or destroyed
 * after registration. When that activity is paused after being destroyed, without having started,
 * and its token matches the recorded one, the watcher posts RecreateStep kind 3 to the front of
 * the main handler's queue. RecreateStep kind 1 sets the token, and kind 2 unregisters the
 * watcher.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: if the old instance is paused after being destroyed without
 * ever being started again, its stop is queued by hand so the activity thread does not wait on it.
 */
public final class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by RecreateStep kind 1, and cleared once a stop has been queued.
     */
    public Object currentlyRecreatingToken;
    public Activity activity;
    /**
     * Kept because the activity reference is cleared on destroy. The hash code and the token are
     * what identify the paused instance afterwards.
     */
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreationWatcher(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            // The reference is dropped so the watcher no longer holds the destroyed instance.
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The stopQueued flag limits the watcher to one queued stop. Clearing the token afterwards
        // means later pauses cannot match it.
        if (this.destroyed && !this.stopQueued && !this.started && queueOnStopIfNecessary(this.currentlyRecreatingToken, activity)) {
            this.stopQueued = true;
            this.currentlyRecreatingToken = null;
        }
    }

    private boolean queueOnStopIfNecessary(Object token, Activity activity) {
        try {
            Object recreatingToken = ActivityRecreator.tokenField.get(activity);
            // The instance must carry the recorded token and match the saved hash code, so pauses
            // of other activities do nothing.
            if (recreatingToken != token || activity.hashCode() != this.recreatingHashCode) {
                return false;
            }
            Object activityThread = ActivityRecreator.mainThreadField.get(activity);
            // postAtFrontOfQueue makes the stop run ahead of messages already waiting on the main
            // handler.
            ActivityRecreator.mainHandler.postAtFrontOfQueue(new RecreateStep(3, activityThread, token, false));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
