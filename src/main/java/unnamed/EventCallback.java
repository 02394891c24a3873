package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** An analytics event to deliver to each listener; kind 1 reports the player released. */
public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    public final void invoke(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
        if (kind == 1) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
