package unnamed;

import java.util.List;

/**
 * Fixed selection: index 0, reason 0 and no selection data. updateSelectedTrack ignores all its
 * inputs.
 */
public final class NoOpTrackSelection extends TrackChooser {
    public NoOpTrackSelection(TrackSet trackSet, int[] iArr) {
        super(trackSet, iArr);
    }

    @Override // unnamed.TrackChooser
    public final Object getSelectionData() {
        return null;
    }

    @Override // unnamed.TrackChooser
    public final int getSelectedIndex() {
        return 0;
    }

    @Override // unnamed.TrackChooser
    public final int getSelectionReason() {
        return 0;
    }

    @Override // unnamed.TrackChooser
    public final void updateSelectedTrack(
            long j, long j2, long j3, List list, ChunkCursor[] chunkCursorArr) {}
}
