package unnamed;

import java.io.EOFException;

public final class ChunkLoader extends TrackSampleBuffer {
    public final ChunkOutput chunkOutput;
    /**
     * volatile so a cancel set from another thread is seen by the read loop.
     */
    public volatile boolean loadCanceled;
    public boolean loadCompleted;
    public long loadPosition;
    public final int startOffset;
    public final long timeOffsetUs;

    public ChunkLoader(DataSourceFactory dataSource, DataRequestSpec dataSpec, FormatInfo trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, long streamStartPosition, long streamEndPosition, int startOffset, long timeOffsetUs, ChunkOutput chunkOutput) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex, streamStartPosition, streamEndPosition);
        this.startOffset = startOffset;
        this.timeOffsetUs = timeOffsetUs;
        this.chunkOutput = chunkOutput;
    }

    @Override
    public final long getNextPosition() {
        return this.startOffset + this.basePosition;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public final void load() throws EOFException, LoadException {
        ProtocolEntryHeader extractorOutput = this.format;
        AppUi.checkStateNotNull(extractorOutput);
        // Setup runs only when nothing has been loaded yet; a resumed load at a nonzero position
        // keeps the earlier configuration.
        if (this.loadPosition == 0) {
            long offsetToUs = this.timeOffsetUs;
            TrackBuffer[] trackBuffers = (TrackBuffer[]) extractorOutput.buffers;
            int i = 0;
            for (int length = trackBuffers.length; i < length; i++) {
                TrackBuffer trackBuffer = trackBuffers[i];
                // Only buffers whose offset actually changes are flagged for update.
                if (trackBuffer.offsetUs != offsetToUs) {
                    trackBuffer.offsetUs = offsetToUs;
                    trackBuffer.needsUpdate = true;
                }
            }
            ((ChunkExtractorOutput) this.chunkOutput).configure(extractorOutput, this.clippedStartTimeUs != -9223372036854775807L ? this.clippedStartTimeUs - this.timeOffsetUs : -9223372036854775807L, this.clippedEndTimeUs != -9223372036854775807L ? this.clippedEndTimeUs - this.timeOffsetUs : -9223372036854775807L);
        }
        try {
            // The request restarts at loadPosition, so a repeated load continues where the
            // previous one stopped.
            DataRequestSpec dataSpecWithOffset = this.spec.withOffset(this.loadPosition);
            DataSource dataSource = this.dataSource;
            DataReader defaultExtractorInput = new DataReader(dataSource, dataSpecWithOffset.position, dataSource.open(dataSpecWithOffset));
            try {
                ChunkExtractorOutput chunkExtractorOutput = (ChunkExtractorOutput) this.chunkOutput;
                PositionHolder positionHolder = ChunkExtractorOutput.positionHolder;
                int result = 0;
                // Reads until the extractor returns nonzero or the load is cancelled; a result of
                // 1 fails checkState.
                while (result == 0 && !this.loadCanceled) {
                    result = chunkExtractorOutput.extractor.read(defaultExtractorInput, positionHolder);
                    AppUi.checkState(result != 1);
                }
                FormatInfo format = this.trackFormat;
                String mimeType = format.mimeType;
                if (MimeTypes.isImage(mimeType)) {
                    int tileCountHorizontal = format.tileCountHorizontal;
                    int tileCountVertical = format.tileCountVertical;
                    if (tileCountHorizontal > 1 || tileCountVertical > 1) {
                        if (tileCountHorizontal != -1 && tileCountVertical != -1) {
                            // write an empty sample for each further tile of the image
                            TrackOutput trackOutput = extractorOutput.track(4);
                            // e.g. 2 by 3 tiles over 600000 us give 6 tiles of 100000 us and
                            // samples at 100000 to 500000, since the loop starts at tile 1.
                            int tileCount = tileCountHorizontal * tileCountVertical;
                            long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                            for (int tile = 1; tile < tileCount; tile++) {
                                ByteBuffer2 dummyBuffer = new ByteBuffer2();
                                trackOutput.sampleData(dummyBuffer, 0, 0);
                                trackOutput.sampleMetadata(tile * tileDurationUs, 0, 0, 0, null);
                            }
                        }
                    }
                }
            } finally {
                // Set in finally so progress is kept even when reading throws, letting a later
                // load resume from there.
                this.loadPosition = defaultExtractorInput.bytesRead - this.spec.position;
            }
        } finally {
            // The source is closed on every path, failures included.
            ChannelProjection.closeQuietly(this.dataSource);
        }
        // A cancelled load is never marked completed.
        this.loadCompleted = !this.loadCanceled;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
}
