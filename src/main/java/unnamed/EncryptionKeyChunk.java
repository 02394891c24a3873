/*
 * Chunk whose load reads its whole data spec into a growing byte array and keeps the bytes read as
 * result. keyData is reused by later loads, and cancelLoad only stops the read loop between reads.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

import java.io.IOException;
import java.util.Arrays;

/** Loads a full-segment encryption key (AES-128 key file) into {@link #result}. */
public final class EncryptionKeyChunk extends Chunk {
    /** Scratch space the key is read into; grown as needed. */
    public byte[] keyData;
    /** The loaded key, set once the load completes. */
    public byte[] result;
    private volatile boolean loadCanceled;

    public EncryptionKeyChunk(DataSource dataSource, DataSpec dataSpec, int type, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            // Starts at 16 bytes unless an earlier load left a nonempty buffer.
            byte[] buffer = this.keyData == null || this.keyData.length == 0 ? new byte[16] : this.keyData;
            int limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !this.loadCanceled) {
                // Doubles when full, so a 16-byte key reads 16 bytes, doubles to 32, then sees -1
                // and yields 16 bytes.
                if (limit == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                bytesRead = this.dataSource.read(buffer, limit, buffer.length - limit);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            this.keyData = buffer;
            // A canceled load leaves result unset, though keyData still keeps the buffer.
            if (!this.loadCanceled) {
                this.result = Arrays.copyOf(buffer, limit);
            }
        } finally {
            // Closed in finally, so the source is released even when open or read throws.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }
}
