package unnamed;

import android.os.Handler;

/**
 * Track output that buffers event-message samples and sends parsed DASH timing events to the
 * player's handler.
 */
public final class DashEventHandler implements TrackOutput {
    public final SampleQueue allocator;
    public final DecoderBuffer buffer;
    public final TrackBuffer extractor;
    public long lastEventTime;
    public final MinTimestampHandler player;

    public DashEventHandler(MinTimestampHandler minTimestampHandler, Allocator allocator) {
        this.player = minTimestampHandler;
        this.extractor = new TrackBuffer(allocator, null, null);
        this.allocator = new SampleQueue();
        this.buffer = new DecoderBuffer(1);
        // Sentinel for no time; the same value marks a failed parse in drainEmsgEvents.
        this.lastEventTime = -9223372036854775807L;
    }

    @Override
    public final void appendSampleData(ByteBuffer2 byteBuffer2, int i, int i2) {
        // The last argument is always 0 here; i2 is not passed on.
        this.extractor.appendSampleData(byteBuffer2, i, 0);
    }

    @Override
    public final void drainEmsgEvents(long j, int i, int i2, int i3, SampleMetadata sampleMetadata) {
        // Commit first so the new sample is visible to the read loop below.
        this.extractor.commitSample(j, i, i2, i3, sampleMetadata);
        while (true) {
            TrackBuffer trackBuffer = this.extractor;
            if (trackBuffer.peekData(false)) {
                DecoderBuffer decoderBuffer = this.buffer;
                decoderBuffer.clear();
                // Only a -4 result means the buffer was filled; otherwise nothing is decoded this
                // pass.
                if (trackBuffer.readData(this.allocator, decoderBuffer, 0, false) == -4) {
                    decoderBuffer.flip();
                } else {
                    decoderBuffer = null;
                }
                if (decoderBuffer != null) {
                    long j2 = decoderBuffer.timeUs;
                    EventMetadata metadata = this.player.lock.decode(decoderBuffer);
                    if (metadata != null) {
                        // Only the first entry is read, and it must be an EventMessage.
                        EventMessage eventMessage = (EventMessage) metadata.entries[0];
                        String str = eventMessage.schemeIdUri;
                        String str2 = eventMessage.value;
                        boolean equals = "urn:mpeg:dash:event:2012".equals(str);
                        // Other schemes and values are ignored without any message.
                        if (equals && ("1".equals(str2) || "2".equals(str2) || "3".equals(str2))) {
                            long j3 = -9223372036854775807L;
                            try {
                                // A parse failure leaves the sentinel, so the event is dropped
                                // rather than sent.
                                j3 = LogUtils.parseMillis(LogUtils.decodeText(eventMessage.messageData));
                            } catch (ParserException unused) {
                            }
                            if (j3 != -9223372036854775807L) {
                                TimestampEvent timestampEvent = new TimestampEvent(j2, j3);
                                Handler handler = this.player.handler;
                                // Message 1 carries the sample time and the parsed time to the
                                // player's handler.
                                handler.sendMessage(handler.obtainMessage(1, timestampEvent));
                            }
                        }
                    }
                }
            } else {
                TrackBuffer trackBuffer2 = this.extractor;
                OutputSink outputSink = trackBuffer2.sink;
                // Size is read under the buffer's lock; an empty buffer reports -1, otherwise
                // timeOfIndex(size).
                synchronized (trackBuffer2) {
                    int i4 = trackBuffer2.size;
                    j = i4 == 0 ? -1L : trackBuffer2.timeOfIndex(i4);
                }
                outputSink.setTime(j);
                return;
            }
        }
    }

    @Override
    public final void format(FormatInfo formatInfo) {
        this.extractor.setFormat(formatInfo);
    }

    @Override
    public final int sampleData(ByteReader byteReader, int i, boolean z) {
        return this.extractor.sampleData(byteReader, i, z);
    }
}
