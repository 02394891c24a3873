/*
 * Keeps one track of the group by index across updates. updateSelectedTrack moves only when the
 * current index is excluded at the current elapsed time, and then picks the highest index still
 * allowed. No reason code or extra data is reported.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.List;

/** Keeps the variant chosen at start, moving off it only when it gets excluded. */
public final class InitialVariantSelection extends BaseTrackSelection {
    /**
     * Index into this selection's tracks. It starts at 0 and is changed either by callers or by
     * updateSelectedTrack.
     */
    public int selectedIndex;

    public InitialVariantSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
        long nowMs = SystemClock.elapsedRealtime();
        if (!isTrackExcluded(this.selectedIndex, nowMs)) {
            return;
        }
        // Scans from the last index downward, so with length 4 and tracks 3 and 2 excluded the
        // pick is 1; the excluded current index is checked again here and skipped.
        for (int i = length - 1; i >= 0; i--) {
            if (!isTrackExcluded(i, nowMs)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every track is excluded at nowMs, leaving no index to select.
        throw new IllegalStateException();
    }
}
