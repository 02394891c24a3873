/*
 * Abstract media chunk that also stores two clipped times, w and x, and an index array z. d
 * returns z[index] and fails through checkStateNotNull while z is unset.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public abstract class Aj extends MediaChunk {
    public BaseMediaChunkOutput y;
    public int[] z;
    public final long w;
    public final long x;

    public Aj(DataSource dataSource, DataSpec dataSpec, Format format, int reason, Object data, long startTime, long endTime, long clippedStart, long clippedEnd, long chunkIndex) {
        // startTime, endTime and chunkIndex go to MediaChunk; clippedStart and clippedEnd are kept
        // only in this class.
        super(dataSource, dataSpec, format, reason, data, startTime, endTime, chunkIndex);
        this.w = clippedStart;
        this.x = clippedEnd;
    }

    public final int d(int index) {
        int[] indices = this.z;
        Assertions.checkStateNotNull(indices);
        return indices[index];
    }
}
