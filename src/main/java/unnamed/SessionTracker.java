/*
 * Builds EventTime snapshots from the player's current state and sends them to analytics
 * listeners. snapshotState reads the state, and dispatchEvent hands one snapshot to each listener.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** Sends a player's analytics events, stamped with the player's state, to its listeners. */
public final class SessionTracker {
    public final Player player;
    public final ListenerSet<AnalyticsListener> dispatcher;

    public SessionTracker(Player player, ListenerSet<AnalyticsListener> dispatcher) {
        this.player = player;
        this.dispatcher = dispatcher;
    }

    /**
     * Uses the same timeline and index for the event and the current-item fields, with no media
     * period, and stamps the snapshot with the elapsed realtime clock.
     */
    public final AnalyticsListener.EventTime snapshotState() {
        Timeline timeline = player.getCurrentTimeline();
        int index = player.getCurrentMediaItemIndex();
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), timeline, index, null, player.getContentPosition(),
                timeline, index, null, player.getCurrentPosition(), player.getTotalBufferedDuration());
    }

    public final void dispatchEvent(final AnalyticsListener.EventTime eventTime, int eventFlag, final EventCallback callback) {
        // Every listener receives the same eventTime instance, so all of them see one snapshot for
        // this event.
        dispatcher.sendEvent(eventFlag, listener -> callback.invoke(listener, eventTime));
    }
}
