/*
 * Media chunk whose load streams a byte range through a chunk extractor into the base class's
 * sample output, shifting sample times by a fixed offset. The first call to load initialises the
 * extractor with the clipped start and end times. Each call then opens the source at the byte
 * reached so far and reads until the input ends or the load is cancelled. It records the new
 * position so that a later call resumes from there. cancelLoad may run on another thread;
 * isLoadCompleted turns true only after a read loop that ends without cancellation.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class ChunkLoader extends BaseMediaChunk {
    public final ChunkExtractor chunkOutput;
    /**
     * Volatile so that a cancel from another thread is seen by the read loop in load.
     */
    public volatile boolean loadCanceled;
    public boolean loadCompleted;
    /**
     * Bytes already consumed, relative to dataSpec.position; while it is zero, load initialises
     * the extractor before reading.
     */
    public long loadPosition;
    public final int startOffset;
    public final long timeOffsetUs;

    public ChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, long streamStartPosition, long streamEndPosition, int startOffset, long timeOffsetUs, ChunkExtractor chunkOutput) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex, streamStartPosition, streamEndPosition);
        this.startOffset = startOffset;
        this.timeOffsetUs = timeOffsetUs;
        this.chunkOutput = chunkOutput;
    }

    @Override
    public final long getNextChunkIndex() {
        // The next index is chunkIndex advanced by startOffset, e.g. chunk 10 with an offset of 1
        // gives 11.
        return this.startOffset + this.chunkIndex;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public final void load() throws IOException {
        BaseMediaChunkOutput extractorOutput = this.getOutput();
        // Throws if no output was set on the base chunk before load runs.
        Assertions.checkStateNotNull(extractorOutput);
        if (this.loadPosition == 0) {
            long offsetToUs = this.timeOffsetUs;
            // Only sample queues whose offset actually changes are flagged for a format update.
            extractorOutput.setSampleOffsetUs(offsetToUs);
            // Clip times are shifted back by timeOffsetUs into the extractor's timeline while the
            // unset-time marker passes through unchanged, e.g. a 5,000,000 us clip start with a
            // 2,000,000 us offset becomes 3,000,000.
            this.chunkOutput.init(extractorOutput, this.clippedStartTimeUs != -9223372036854775807L ? this.clippedStartTimeUs - this.timeOffsetUs : -9223372036854775807L, this.clippedEndTimeUs != -9223372036854775807L ? this.clippedEndTimeUs - this.timeOffsetUs : -9223372036854775807L);
        }
        try {
            // subrange skips the bytes read by an earlier attempt, so a retried load resumes
            // instead of re-reading from the start.
            DataSpec dataSpecWithOffset = this.dataSpec.subrange(this.loadPosition);
            DataSource dataSource = this.dataSource;
            // The input starts counting at the subrange position, and the value returned by open
            // is passed as its length.
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(dataSource, dataSpecWithOffset.position, dataSource.open(dataSpecWithOffset));
            try {
                ChunkExtractor chunkExtractorOutput = this.chunkOutput;
                boolean result = true;
                // Reads until the extractor reaches the end of input or the load is cancelled.
                while (result && !this.loadCanceled) {
                    result = chunkExtractorOutput.read(defaultExtractorInput);
                }
                Format format = this.trackFormat;
                String mimeType = format.sampleMimeType;
                if (MimeTypes.isImage(mimeType)) {
                    int tileCountHorizontal = format.tileCountHorizontal;
                    int tileCountVertical = format.tileCountVertical;
                    if (tileCountHorizontal > 1 || tileCountVertical > 1) {
                        if (tileCountHorizontal != -1 && tileCountVertical != -1) {
                            // write an empty sample for each further tile of the image
                            TrackOutput trackOutput = extractorOutput.track(0, 4);
                            // Integer division spreads the chunk evenly over the tiles, e.g. 3x2
                            // tiles over 6,000,000 us give 1,000,000 us each and empty samples at
                            // 1,000,000 to 5,000,000 us for tiles 1 to 5.
                            int tileCount = tileCountHorizontal * tileCountVertical;
                            long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                            for (int tile = 1; tile < tileCount; tile++) {
                                ParsableByteArray dummyBuffer = new ParsableByteArray();
                                trackOutput.sampleData(dummyBuffer, 0, 0);
                                trackOutput.sampleMetadata(tile * tileDurationUs, 0, 0, 0, null);
                            }
                        }
                    }
                }
            } finally {
                // Runs even when reading throws, so the next attempt resumes from the last byte
                // the extractor actually reached.
                this.loadPosition = defaultExtractorInput.getPosition() - this.dataSpec.position;
            }
        } finally {
            // The source is closed whether reading succeeded or threw.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
        // Not reached when reading throws, so a failed load leaves loadCompleted false; a
        // cancelled one sets it false as well.
        this.loadCompleted = !this.loadCanceled;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
}
