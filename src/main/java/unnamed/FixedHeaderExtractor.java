/*
 * Recognises input by a 4-byte big-endian value at its start, then passes the whole input to one
 * track as a single sample. init must run first: it creates the track, declares its format from
 * the MIME type, marks the stream unseekable and sets state to 1. Each read copies up to 1024
 * bytes. At end of input it emits one sample covering every byte copied and sets state 2, after
 * which read reports the end.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class FixedHeaderExtractor implements Extractor {

    /**
     * Counts the bytes copied into the track since the last reset; this count becomes the size of
     * the single sample.
     */
    public int bytesWritten;
    public final int headerLength;
    public final String mimeType;
    public final int magic;
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    /**
     * 0 before init, 1 while copying data and 2 once the sample is written; read throws in state
     * 0.
     */
    public int state;

    public FixedHeaderExtractor(String mimeType, int magic, int headerLength) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Once the sample has been emitted, only a seek to 0 restarts reading; a seek to any other
        // position leaves the extractor finished.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int length = this.headerLength;
        int expected = this.magic;
        Assertions.checkState(expected != -1 && length != -1);
        ParsableByteArray buffer = new ParsableByteArray(length);
        byte[] bytes = buffer.getData();
        // Peeks without consuming. End of input isn't allowed here, so an input shorter than
        // headerLength throws instead of returning false, and readInt needs a headerLength of at
        // least 4.
        input.peekFully(bytes, 0, length, false);
        int value = buffer.readInt();
        return value == expected;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int current = this.state;
        if (current != 1) {
            if (current == 2) {
                return -1;
            }
            throw new IllegalStateException();
        }
        TrackOutput track = this.trackOutput;
        track.getClass();
        // With allowEndOfInput set to true, the end of the stream comes back as -1 instead of an
        // exception.
        int count = track.sampleData(input, 1024, true);
        if (count == -1) {
            this.state = 2;
            // Writes one sample at time 0 with flags 1, sized to every byte copied and ending at
            // the last byte written.
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
        } else {
            this.bytesWritten += count;
        }
        // Returns 0 so the caller reads again, even after the final sample; the next call sees
        // state 2 and returns -1.
        return 0;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        this.trackOutput = output.track(1024, 4);
        Format.Builder format = new Format.Builder();
        format.setSampleMimeType(MimeTypes.normalizeMimeType(this.mimeType));
        this.trackOutput.format(format.build());
        this.output.endTracks();
        this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        this.state = 1;
    }

    @Override
    public final void release() {
    }
}
