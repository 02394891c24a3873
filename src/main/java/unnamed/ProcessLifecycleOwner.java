/*
 * Turns per-activity start, resume, pause and stop calls into one process-wide lifecycle. It uses
 * two counters and two flags that record whether ON_PAUSE and ON_STOP were sent. The delayed pause
 * runs on the main looper, and the counts only balance if each activity reports its transitions in
 * order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process from its activities' counts: ON_START/ON_RESUME with the first
 * activity, ON_PAUSE/ON_STOP 700 ms after the last one pauses (task 21), so a rotation sends neither.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable delayedPause = new EmojiFontTaskRunner(this, 21);
    public int startedCounter;
    public int resumedCounter;
    /**
     * Both flags start true, so the first start and resume send ON_START and ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public final void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    public final void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            // If no ON_PAUSE was sent yet, the last pause is still waiting out its 700 ms.
            // Cancelling it keeps the process resumed with no event sent.
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    public final void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            // Posting instead of sending at once lets a quick pause and resume, such as a
            // rotation, cancel it.
            handler.postDelayed(delayedPause, 700L);
        }
    }

    public final void activityStopped() {
        startedCounter--;
        // ON_STOP here needs a pause already sent. If the started count reaches zero while the
        // delayed pause is still pending, nothing is sent here.
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
