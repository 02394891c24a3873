/*
 * Byte-ordered input that can seek. Each constructor marks the stream start once, and seeking
 * backwards resets to that mark.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteInput extends ByteOrderedInput {
    public SeekableByteInput(byte[] data) {
        super(data);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteInput(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    /**
     * Forward seeks skip the difference, while backward seeks rewind to 0 and skip the full
     * position. Example: at 100, seekTo(150) skips 50, and seekTo(40) resets and skips 40.
     */
    public final void seekTo(long position) throws IOException {
        long pos;
        int offset = this.position;
        if (offset > position) {
            this.position = 0;
            this.stream.reset();
            pos = position;
        } else {
            pos = position - offset;
        }
        skipBytes((int) pos);
    }
}
