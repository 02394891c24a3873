/*
 * Reads ahead of a buffered upstream source without consuming it. read copies bytes from the
 * upstream buffer n, starting at offset r, then advances r. It remembers the buffer's head segment
 * o and that segment's position p. Reading the upstream directly changes them, after which read
 * throws. close only sets q, and read fails from then on.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class Ak0 implements Source {
    public boolean q;
    public long r;
    public final BufferedSource m;
    public final Buffer n;
    public Segment o;
    public int p;

    public Ak0(BufferedSource upstream) {
        this.m = upstream;
        n = upstream.getBuffer();
        Segment head = n.head;
        o = head;
        // An empty buffer leaves o null and p at -1; the first read that finds a head fills both
        // in.
        p = head != null ? head.pos : -1;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        }
        if (q) {
            throw new IllegalStateException("closed");
        }
        Segment expected = this.o;
        Buffer buffer = this.n;
        check: {
            if (expected != null) {
                Segment head = buffer.head;
                if (expected == head) {
                    int expectedPos = this.p;
                    if (expectedPos == head.pos) {
                        break check;
                    }
                }
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
        }
        if (byteCount == 0L) {
            return 0L;
        }
        // Asks for one byte past what has already been copied: after 10 bytes, r is 10 and 11 is
        // requested. A false result means the upstream is exhausted, so read returns -1.
        long required = r + 1L;
        if (!this.m.request(required)) {
            return -1L;
        }
        if (this.o == null) {
            Segment head = buffer.head;
            if (head != null) {
                this.o = head;
                this.p = head.pos;
            }
        }
        // Example: buffer size 30, r 10 and byteCount 100 copy 20 bytes. The successful request
        // guarantees at least one byte is available.
        long toCopy = Math.min(byteCount, buffer.size() - r);
        this.n.copyTo(sink, r, toCopy);
        r += toCopy;
        return toCopy;
    }

    @Override
    public final void close() {
        q = true;
    }

    @Override
    public final Timeout timeout() {
        return m.timeout();
    }
}
