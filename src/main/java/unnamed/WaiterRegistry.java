package unnamed;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * A frame clock that broadcasts: callers wait ({@link #await}) until the next {@link #sendFrame},
 * which resumes every waiter with the frame time. A cancelled waiter takes itself out of
 * {@link #waiters} under {@link #lock} (SwitchingCallback kind 9).
 */
public final class WaiterRegistry {
    public final Object lock = new Object();
    public final ArrayList<Continuation> waiters = new ArrayList<>();

    /** Adds {@code waiter}; it is resumed with the next frame's time (a Long). */
    public void await(Continuation waiter) {
        synchronized (lock) {
            waiters.add(waiter);
        }
    }

    public boolean hasWaiters() {
        synchronized (lock) {
            return !waiters.isEmpty();
        }
    }

    /** Resumes every waiter with {@code frameTimeNanos}. */
    public void sendFrame(long frameTimeNanos) {
        ArrayList<Continuation> toResume;
        synchronized (lock) {
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : toResume) {
            waiter.resumeWith(Long.valueOf(frameTimeNanos));
        }
    }
}
