/*
 * A track selection that always reports the first track of its list as selected, with reason 0 and
 * no selection data, and ignores every update call, so the choice never changes after
 * construction.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

public final class NoOpTrackSelection extends BaseTrackSelection {
    public NoOpTrackSelection(TrackGroup trackSet, int[] iArr) {
        super(trackSet, iArr);
    }

    @Override // BaseTrackSelection
    public final Object getSelectionData() {
        return null;
    }

    @Override // BaseTrackSelection
    public final int getSelectedIndex() {
        return 0;
    }

    @Override // BaseTrackSelection
    public final int getSelectionReason() {
        return 0;
    }

    @Override // BaseTrackSelection
    public final void updateSelectedTrack(
            long j, long j2, long j3, List list, MediaChunkIterator[] chunkCursorArr) {}
}
