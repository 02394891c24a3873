/*
 * Loads one HLS segment or part by streaming its bytes from the data source into a prepared
 * extractor, which writes samples to its track outputs. cancelLoad may come from another thread
 * while load runs. isLoadCompleted reports whether the last load ran to its end.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/**
 * One HLS media segment, or one part of it (partIndex, -1 for a whole segment), loaded through an
 * extractor that was initialised with the track outputs.
 */
public final class MediaSegmentChunk extends MediaChunk {
    public final int partIndex;
    public final Extractor extractor;
    public boolean isLoadCompleted;
    /**
     * Volatile so that the read loop in load sees a cancel set from another thread.
     */
    private volatile boolean loadCanceled;

    public MediaSegmentChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int partIndex, Extractor extractor) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.partIndex = partIndex;
        this.extractor = extractor;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.isLoadCompleted;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            // open returns the resolved length, which the input treats as its end. Reading starts
            // at the spec's position.
            DefaultExtractorInput input = new DefaultExtractorInput(this.dataSource, this.dataSpec.position, this.dataSource.open(this.dataSpec));
            PositionHolder positionHolder = new PositionHolder();
            int result = Extractor.RESULT_CONTINUE;
            // The loop stops once the extractor returns anything other than continue, or once the
            // load is cancelled.
            while (result == Extractor.RESULT_CONTINUE && !this.loadCanceled) {
                result = this.extractor.read(input, positionHolder);
            }
        } finally {
            // Closing in finally releases the source even when open or read throws. In that case
            // the exception propagates and isLoadCompleted keeps its old value.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
        this.isLoadCompleted = !this.loadCanceled;
    }
}
