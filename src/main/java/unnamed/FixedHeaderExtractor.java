package unnamed;

/**
 * Checks a fixed leading int, then passes the whole input through as a single sample. State 1
 * means reading and state 2 means ended.
 */
public final class FixedHeaderExtractor implements StreamExtractor {

    public int bytesWritten;
    public final int headerLength;
    public final String mimeType;
    public final int magic;
    public OutputSink output;
    public TrackSink trackOutput;
    public int state;

    public FixedHeaderExtractor(String mimeType, int magic, int headerLength) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Resets the byte count only for a seek to zero or while still reading. An ended extractor
        // stays ended for other positions.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final boolean sniff(InputSource input) {
        int length = this.headerLength;
        int expected = this.magic;
        // Both magic and headerLength must be set; -1 in either fails the check.
        AppUi.checkState(expected != -1 && length != -1);
        ByteBuffer2 buffer = new ByteBuffer2(length);
        byte[] bytes = buffer.data;
        ((DefaultInput) input).peekFully(bytes, 0, length, false);
        int value = buffer.readInt();
        return value == expected;
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) {
        int current = this.state;
        if (current != 1) {
            if (current == 2) {
                return -1;
            }
            throw new IllegalStateException();
        }
        TrackSink track = this.trackOutput;
        track.getClass();
        // Reads up to 1024 bytes per call. At end of input one sample is emitted covering every
        // byte read, then the count is cleared.
        int count = track.sampleData(input, 1024, true);
        if (count == -1) {
            this.state = 2;
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
        } else {
            this.bytesWritten += count;
        }
        return 0;
    }

    @Override
    public final void init(OutputSink output) {
        this.output = output;
        this.trackOutput = output.track(1024, 4);
        FormatBuilder format = new FormatBuilder();
        format.mimeType = MimeUtil.normalize(this.mimeType);
        ExceptionUtils.applyFormat(format, this.trackOutput);
        this.output.endTracks();
        this.output.seekMap(new UnseekableMap());
        this.state = 1;
    }

    @Override
    public final void release() {
    }
}
