package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The mouse-wheel scroll deltas received and not yet animated. */
public final class WheelDeltaChannel {
    private final ConcurrentLinkedQueue<ScrollDelta> pending = new ConcurrentLinkedQueue<>();

    public void send(ScrollDelta delta) {
        pending.offer(delta);
    }

    /** The next pending delta, or null when none is waiting. */
    public ScrollDelta poll() {
        return pending.poll();
    }
}
