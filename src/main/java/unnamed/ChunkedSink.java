package unnamed;

/**
 * Writes an HTTP/1.1 chunked body. Each write becomes the size in hex, CRLF, the data, then CRLF.
 */
public final class ChunkedSink implements ByteSink {

    public final HttpStreamCodec exchange;

    public final DelegatingTimeout sinkTimeout;

    public boolean closed;

    public ChunkedSink(HttpStreamCodec exchange) {
        super();
        this.exchange = exchange;
        this.sinkTimeout = new DelegatingTimeout(((BufferedByteSink) this.exchange.sink).target.timeout());
    }

    @Override
    public IoTimeout timeout() {
        return this.sinkTimeout;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        Checks.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0L) {
        } else {
            BufferedByteSink sink = (BufferedByteSink) this.exchange.sink;
            if (sink.closed) {
                throw new IllegalStateException("closed");
            } else {
                // For example, 300 bytes is written as "12c".
                sink.buffer.writeHexadecimalUnsignedLong(byteCount);
                sink.emitCompleteSegments();
                BufferedByteSink output = (BufferedByteSink) this.exchange.sink;
                output.writeUtf8("\r\n");
                output.write(source, byteCount);
                output.writeUtf8("\r\n");
            }
        }
    }

    @Override
    public synchronized void flush() {
        if (this.closed) {
        } else {
            ((BufferedByteSink) this.exchange.sink).flush();
        }
    }

    @Override
    public synchronized void close() {
        if (this.closed) {
        } else {
            // A second close does nothing. Closing writes the terminating zero chunk and blank
            // line, detaches and clears the timeout, and sets the codec state to 3.
            this.closed = true;
            ((BufferedByteSink) this.exchange.sink).writeUtf8("0\r\n\r\n");
            HttpStreamCodec codec = this.exchange;
            DelegatingTimeout timeout = this.sinkTimeout;
            codec.getClass();
            IoTimeout delegate = timeout.delegate;
            timeout.delegate = IoTimeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.exchange.state = 3;
        }
    }
}
