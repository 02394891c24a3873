/*
 * Adapts the codec's buffered sink as a Sink that frames each non-empty write as one HTTP chunk
 * (hex length, CRLF, data, CRLF). On close it writes the zero-length terminating chunk. Its
 * timeout forwards to the codec sink's timeout until close. Close then cuts the forwarding off and
 * sets the codec's state field to 3. flush and close are synchronized, but write is not.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {

    public final HttpStreamCodec exchange;

    public final ForwardingTimeout sinkTimeout;

    public boolean closed;

    public ChunkedSink(HttpStreamCodec exchange) {
        super();
        this.exchange = exchange;
        this.sinkTimeout = new ForwardingTimeout(this.exchange.sink.timeout());
    }

    @Override
    public Timeout timeout() {
        return this.sinkTimeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Checks.checkNotNullParameter(source, "source");
        // A write after close throws. A byteCount of 0 does nothing, because a chunk of size 0
        // would be read as the end-of-body marker. A closed codec sink is checked only for
        // non-empty writes.
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
        } else {
            BufferedSink sink = this.exchange.sink;
            if (!sink.isOpen()) {
                throw new IllegalStateException("closed");
            } else {
                // The length header is in hex. For example, byteCount 300 writes "12c" and then
                // CRLF. The payload follows, and a CRLF ends the chunk.
                sink.getBuffer().writeHexadecimalUnsignedLong(byteCount);
                sink.emitCompleteSegments();
                BufferedSink output = this.exchange.sink;
                output.writeUtf8("\r\n");
                output.write(source, byteCount);
                output.writeUtf8("\r\n");
            }
        }
    }

    @Override
    public synchronized void flush() throws IOException {
        // Once closed, flushing does nothing, and a second close is ignored as well.
        if (this.closed) {
        } else {
            this.exchange.sink.flush();
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (this.closed) {
        } else {
            this.closed = true;
            this.exchange.sink.writeUtf8("0\r\n\r\n");
            HttpStreamCodec codec = this.exchange;
            ForwardingTimeout timeout = this.sinkTimeout;
            codec.getClass();
            Timeout delegate = timeout.delegate();
            // Timeout.NONE is swapped in before the old delegate is cleared. Later calls to
            // timeout() therefore see no deadline, and the codec sink's own timeout loses its
            // deadline and timeout.
            timeout.setDelegate(Timeout.NONE);
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.exchange.state = 3;
        }
    }
}
