package unnamed;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;

/**
 * A track row of the track sheet (kind 4): enables the track type and overrides it with the
 * entry's track, replacing any earlier override of that type.
 */
public final class TrackSelectAction implements ActionCallback {
    public final int trackType;
    public final int kind;
    public final ExoPlayer player;
    public final TrackEntry entry;

    public TrackSelectAction(int trackType, int kind, ExoPlayer player, TrackEntry entry) {
        this.trackType = trackType;
        this.kind = kind;
        this.player = player;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("TrackSelectAction kind " + kind);
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        builder.setTrackTypeDisabled(trackType, false);
        builder.setOverrideForType(new TrackSelectionOverride(entry.group.getMediaTrackGroup(), entry.trackIndex));
        player.setTrackSelectionParameters(builder.build());
        return Unit.INSTANCE;
    }
}
