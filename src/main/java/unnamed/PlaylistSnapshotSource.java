package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.util.Util;

import java.util.HashMap;

/**
 * Keeps the latest snapshot of each HLS media playlist. A snapshot stays valid while the playlist
 * is finished, or until it is older than its duration (at least 30 s).
 */
public final class PlaylistSnapshotSource {
    private final HashMap<Uri, SegmentWindow> snapshots = new HashMap<>();
    private final HashMap<Uri, Long> loadTimesMs = new HashMap<>();
    /** Start time of the first playlist loaded, in the period. */
    public long initialStartTimeUs = -9223372036854775807L;
    /** True while the tracked playlists are live (have no end tag). */
    public boolean hasIndependentSegments;

    /** Stores a freshly loaded playlist. */
    public final void onPlaylistLoaded(Uri url, SegmentWindow playlist) {
        if (this.initialStartTimeUs == -9223372036854775807L) {
            this.initialStartTimeUs = playlist.defaultPositionUs;
        }
        this.hasIndependentSegments = !playlist.hasFirstPeriod;
        this.snapshots.put(url, playlist);
        this.loadTimesMs.put(url, SystemClock.elapsedRealtime());
    }

    public final boolean isSnapshotValid(Uri url) {
        SegmentWindow snapshot = this.snapshots.get(url);
        if (snapshot == null) {
            return false;
        }
        if (snapshot.hasFirstPeriod) {
            return true;
        }
        long validForMs = Math.max(30000L, Util.usToMs(snapshot.endPositionUs));
        return this.loadTimesMs.get(url) + validForMs > SystemClock.elapsedRealtime();
    }

    /** Returns the latest snapshot of the playlist, or null when none was loaded yet. */
    public final SegmentWindow getPlaylistSnapshot(boolean isForPlayback, Uri url) {
        return this.snapshots.get(url);
    }
}
