/*
 * Groups a stream reader and a timestamp adjuster with a 64-byte bit buffer, plus public reading,
 * writing, closed and last-activity fields that only callers set, since the class itself never
 * changes them.
 */
package unnamed;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ts.ElementaryStreamReader;

public final class ConnectionState {

    public final ElementaryStreamReader connection;

    public final TimestampAdjuster channelFactory;

    public final ParsableBitArray buffer;

    public boolean isReading;

    public boolean isWriting;

    public boolean isClosed;

    public long lastActivityTime;

    public ConnectionState(ElementaryStreamReader connectionConfig, TimestampAdjuster channelFactory) {
        this.connection = connectionConfig;
        this.channelFactory = channelFactory;
        // The bit array wraps a new 64-byte array with its limit at all 64 bytes, so each instance
        // has its own storage.
        this.buffer = new ParsableBitArray(new byte[64], 64);
    }
}
