/*
 * Counts media3 player track events in a shared integer state. Each onTracksChanged or
 * onTrackSelectionParametersChanged call adds one, so the state gets a new value after every such
 * event.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

public final class TrackChangeCounter implements Player.Listener {
    public final MutableState counter;

    public TrackChangeCounter(MutableState counter) {
        this.counter = counter;
    }

    @Override // unnamed.Dm0
    public void onTracksChanged(Tracks tracks) {
        Checks.p(tracks, "tracks");
        MutableState counter = this.counter;
        // After n events the state holds its starting value plus n.
        counter.setIntValue(counter.getIntValue() + 1);
    }

    @Override // unnamed.Dm0
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Checks.p(parameters, "parameters");
        MutableState counter = this.counter;
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
