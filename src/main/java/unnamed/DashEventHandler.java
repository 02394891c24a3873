/*
 * Acts as a track output that buffers emsg event samples in a DRM-free SampleQueue and turns
 * selected DASH event messages into wall-clock timestamps. Format and sample data calls pass
 * straight to the queue. Each sampleMetadata call commits a sample, then drains every ready sample
 * and decodes it through player.lock. A matching event posts a TimestampMessage, pairing the
 * sample time with the parsed time, to the player's handler as message 1.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.IOException;

public final class DashEventHandler implements TrackOutput {
    /**
     * Scratch holder that SampleQueue.read fills when it reports a format instead of a sample;
     * nothing here reads its contents.
     */
    public final FormatHolder allocator;
    /**
     * One buffer is reused for every sample, so it is cleared before each read to keep earlier
     * bytes from reaching the decoder.
     */
    public final MetadataInputBuffer buffer;
    public final SampleQueue extractor;
    public long lastEventTime;
    public final MinTimestampHandler player;

    public DashEventHandler(MinTimestampHandler minTimestampHandler, Allocator allocator) {
        this.player = minTimestampHandler;
        this.extractor = SampleQueue.createWithoutDrm(allocator);
        this.allocator = new FormatHolder();
        this.buffer = new MetadataInputBuffer();
        // -9223372036854775807 is Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET.
        this.lastEventTime = -9223372036854775807L;
    }

    @Override
    public final void sampleData(ParsableByteArray byteBuffer2, int i, int i2) {
        this.extractor.sampleData(byteBuffer2, i, 0);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, TrackOutput.CryptoData sampleMetadata) {
        // Commits the sample first so that the drain loop below sees it as ready.
        this.extractor.sampleMetadata(j, i, i2, i3, sampleMetadata);
        while (true) {
            SampleQueue trackBuffer = this.extractor;
            // isReady(false) stays true while an unread sample remains; once none is left the else
            // branch ends the loop.
            if (trackBuffer.isReady(false)) {
                MetadataInputBuffer decoderBuffer = this.buffer;
                decoderBuffer.clear();
                // -4 is media3's RESULT_BUFFER_READ; any other result skips decoding on this pass
                // and the loop checks readiness again.
                if (trackBuffer.read(this.allocator, decoderBuffer, 0, false) == -4) {
                    // flip() makes the filled data readable from its start.
                    decoderBuffer.flip();
                } else {
                    decoderBuffer = null;
                }
                if (decoderBuffer != null) {
                    // The sample's presentation time in microseconds, taken before decoding.
                    long j2 = decoderBuffer.timeUs;
                    Metadata metadata = this.player.lock.decode(decoderBuffer);
                    if (metadata != null) {
                        // Only the first entry is examined, and it is cast to EventMessage.
                        EventMessage eventMessage = (EventMessage) metadata.get(0);
                        String str = eventMessage.schemeIdUri;
                        String str2 = eventMessage.value;
                        boolean equals = "urn:mpeg:dash:event:2012".equals(str);
                        // Only scheme urn:mpeg:dash:event:2012 with value 1, 2 or 3 is accepted;
                        // any other event is decoded and then ignored.
                        if (equals && ("1".equals(str2) || "2".equals(str2) || "3".equals(str2))) {
                            long j3 = -9223372036854775807L;
                            try {
                                // parseXsDateTime yields epoch milliseconds; a ParserException
                                // leaves the value unset, so a malformed payload is dropped
                                // without a message.
                                j3 = Util.parseXsDateTime(Util.fromUtf8Bytes(eventMessage.messageData));
                            } catch (ParserException unused) {
                            }
                            if (j3 != -9223372036854775807L) {
                                TimestampMessage timestampEvent = new TimestampMessage(j2, j3);
                                Handler handler = this.player.handler;
                                // Hands the pair to the handler's thread as message code 1 rather
                                // than acting on it inside the extraction call.
                                handler.sendMessage(handler.obtainMessage(1, timestampEvent));
                            }
                        }
                    }
                }
            } else {
                SampleQueue trackBuffer2 = this.extractor;
                // Drops the samples read above from the queue.
                trackBuffer2.discardToRead();
                return;
            }
        }
    }

    @Override
    public final void format(Format formatInfo) {
        this.extractor.format(formatInfo);
    }

    @Override
    public final int sampleData(DataReader byteReader, int i, boolean z, int part) throws IOException {
        return this.extractor.sampleData(byteReader, i, z);
    }
}
