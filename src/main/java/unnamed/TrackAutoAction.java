package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/**
 * The track sheet's "automatic" row (kind 3): drops the overrides of the track type and enables
 * the type again, so the player chooses by itself.
 */
public final class TrackAutoAction implements ActionCallback {
    public final int trackType;
    public final int kind;
    public final ExoPlayer player;

    public TrackAutoAction(int trackType, int kind, ExoPlayer player) {
        this.trackType = trackType;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("TrackAutoAction kind " + kind);
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        builder.clearOverridesOfType(trackType);
        builder.setTrackTypeDisabled(trackType, false);
        player.setTrackSelectionParameters(builder.build());
        return Unit.INSTANCE;
    }
}
