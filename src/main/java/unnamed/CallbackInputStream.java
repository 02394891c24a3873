/*
 * Wraps a stream so each read that yields bytes reports their count to callback on the reading
 * thread before returning; end of stream and empty reads report nothing.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;

/** An input stream that reports the number of bytes of every read to {@link #callback}. */
public final class CallbackInputStream extends FilterInputStream {
    public final Function1 callback;

    public CallbackInputStream(InputStream in, Function1 callback) {
        super(in);
        this.callback = callback;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // A negative result means end of stream, so only a byte actually read is counted as one.
        if (b >= 0) {
            callback.invoke(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        // Both -1 at end and 0 for a zero-length request are skipped, so the callback only sees
        // positive counts.
        if (n > 0) {
            callback.invoke(n);
        }
        return n;
    }
}
