package unnamed;

import java.io.EOFException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Keeps nothing written to it. write passes byteCount to source.skip, and close and flush do nothing.
 */
public final class Ak implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        source.skip(byteCount);
    }
}
