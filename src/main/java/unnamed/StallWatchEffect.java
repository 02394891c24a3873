package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Watches for a stall (launched on the channel and the switcher's generation): a new channel or
 * source starts with no stall; a stall (stallSince, set by the player listener when playback
 * buffers after it had started) that lasts 12 s is flagged, which shows the error panel.
 */
public final class StallWatchEffect extends TimedEffect {
    static final long STALL_LIMIT_MS = 12_000L;
    static final long POLL_MS = 1000L;
    public final MutableState stallDetected;
    public final MutableState stallCounter;
    public final MutableState stallSince;

    public StallWatchEffect(MutableState stallDetected, MutableState stallCounter, MutableState stallSince, Continuation continuation) {
        this.stallDetected = stallDetected;
        this.stallCounter = stallCounter;
        this.stallSince = stallSince;
    }

    @Override
    protected long step(int index) {
        if (index == 0) {
            stallDetected.setValue(Boolean.FALSE);
            stallCounter.setIntValue(0);
            stallSince.setLongValue(0L);
            return POLL_MS;
        }
        long since = stallSince.getLongValue();
        if (since != 0L && !(Boolean) stallDetected.peek() && System.currentTimeMillis() - since >= STALL_LIMIT_MS) {
            stallDetected.setValue(Boolean.TRUE);
        }
        return POLL_MS;
    }
}
