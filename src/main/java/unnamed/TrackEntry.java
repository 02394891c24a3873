package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Tracks;

/** One track of the player's current tracks: the index of its group, the group and its index there. */
public final class TrackEntry {
    public final int groupIndex;
    public final Tracks.Group group;
    public final int trackIndex;

    public TrackEntry(int groupIndex, Tracks.Group group, int trackIndex) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
    }

    public final Format getFormat() {
        return group.getTrackFormat(trackIndex);
    }
}
