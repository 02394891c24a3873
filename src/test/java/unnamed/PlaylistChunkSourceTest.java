/*
 * Checks which HLS segment PlaylistChunkSource loads next for a live playlist built by hand and
 * registered with a PlaylistSnapshotSource. The three 6 s segments have sequence numbers 100 to
 * 102 and start at 0, 6 and 12 s, so the window ends at 18 s. The checks cover a position inside
 * the window, a position at the live edge, and the iterators from createMediaChunks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: which HLS segment a live channel loads next, from a small three-segment playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistChunkSourceTest {
    /**
     * The same URL keys the snapshot and the chunk source's single variant, so the source finds
     * the loaded playlist.
     */
    private static final Uri URL = Uri.parse("http://host/live/ch/index.m3u8");

    /** Live playlist (no end tag), media sequence 100, three 6 s segments. */
    private static SegmentWindow livePlaylist() {
        // Each PlaylistSegment gets a URI, a duration and a start relative to the window, all in
        // microseconds.
        return new SegmentWindow(2, "http://host/live/ch/index.m3u8", Collections.emptyList(), -9223372036854775807L, false, 0L,
                false, 0, 100L, 3, 6000000L, -9223372036854775807L, false, false, false, null,
                Arrays.asList(new PlaylistSegment("s100.ts", 6000000L, 0L, Collections.emptyList()),
                        new PlaylistSegment("s101.ts", 6000000L, 6000000L, Collections.emptyList()),
                        new PlaylistSegment("s102.ts", 6000000L, 12000000L, Collections.emptyList())),
                Collections.emptyList(), null, Collections.emptyMap());
    }

    private static PlaylistChunkSource chunkSource(PlaylistSnapshotSource snapshots) {
        // One variant with one format; the data source serves a single byte, because the test
        // reads only chunk positions and URIs.
        return new PlaylistChunkSource(null, snapshots, new Uri[] {URL}, new Format[] {new Format.Builder().setId("0").build()},
                new DataSourceFactoryHolder(() -> new ByteArrayDataSource(new byte[1])), null, new TimestampAdjusterProvider(),
                Collections.emptyList(), PlayerId.UNSET);
    }

    @Test
    public void picksSegmentAtPositionOrNextAfterLiveEdge() {
        PlaylistSnapshotSource snapshots = new PlaylistSnapshotSource();
        SegmentWindow playlist = livePlaylist();
        // The playlist is registered before the chunk source queries it.
        snapshots.onPlaylistLoaded(URL, playlist);
        PlaylistChunkSource source = chunkSource(snapshots);

        // 3 × 6,000,000 µs = 18,000,000 µs.
        assertEquals(18000000L, playlist.endPositionUs);
        // 7 s lies in the segment that starts at 6 s: sequence 100 + 1 = 101.
        Pair inside = source.resolveSegmentPosition(null, true, playlist, 0L, 7000000L);
        assertEquals(101L, inside.first);
        assertEquals(-1, inside.second);
        // At or past the end of a live playlist the next load is the segment after the last one.
        Pair pastEnd = source.resolveSegmentPosition(null, true, playlist, 0L, 18000000L);
        assertEquals(103L, pastEnd.first);

        // Starting at 7 s, the iterator yields segments 101 and 102, then reports that no more
        // remain.
        MediaChunkIterator[] iterators = source.createMediaChunks(null, 7000000L);
        assertEquals(1, iterators.length);
        MediaChunkIterator iterator = iterators[0];
        iterator.next();
        assertEquals(6000000L, iterator.getChunkStartTimeUs());
        assertEquals(Uri.parse("s101.ts"), iterator.getDataSpec().uri);
        iterator.next();
        assertEquals(12000000L, iterator.getChunkStartTimeUs());
        assertEquals(false, iterator.next());
    }
}
