package unnamed;

import okio.BufferedSink;

/**
 * The HTTP/1.1 side of an exchange as its body sinks see it: the connection's buffered sink and
 * the codec state (3 once the request body is written).
 */
public final class HttpStreamCodec {
    public final BufferedSink sink;
    public int state;

    public HttpStreamCodec(BufferedSink sink) {
        this.sink = sink;
    }
}
