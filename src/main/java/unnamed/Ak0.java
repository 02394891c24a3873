package unnamed;

/**
 * Reads bytes from upstream's buffer at offset r without consuming them.
 */
public final class Ak0 implements AE0 {
    public boolean q;
    public long r;
    public final sm m;
    public final hm n;
    public Sz0 o;
    public int p;

    public Ak0(sm upstream) {
        this.m = upstream;
        n = upstream.F();
        Sz0 head = n.m;
        o = head;
        p = head != null ? head.b : -1;
    }

    @Override
    public final long X(hm sink, long byteCount) {
        if (byteCount < 0L) {
            String message = fY.i("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
        }
        if (q) {
            throw new IllegalStateException("closed");
        }
        // If upstream's head segment or its position changed since capture, upstream was read
        // directly and the peek throws.
        Sz0 expected = this.o;
        hm buffer = this.n;
        check: {
            if (expected != null) {
                Sz0 head = buffer.m;
                if (expected == head) {
                    int expectedPos = this.p;
                    if (expectedPos == head.b) {
                        break check;
                    }
                }
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
        }
        // A zero count returns 0, but only after the closed and validity checks.
        if (byteCount == 0L) {
            return 0L;
        }
        // Asks upstream to buffer at least one byte past r. If it cannot, the read returns -1.
        long required = r + 1L;
        if (!this.m.r(required)) {
            return -1L;
        }
        // When the buffer was empty at construction, the head is captured once data arrives.
        if (this.o == null) {
            Sz0 head = buffer.m;
            if (head != null) {
                this.o = head;
                this.p = head.b;
            }
        }
        // The copy is limited to the bytes buffered past r. For example, with buffer.n 100, r 60
        // and a request of 64, 40 bytes are copied.
        long toCopy = Math.min(byteCount, buffer.n - r);
        this.n.g(sink, r, toCopy);
        r += toCopy;
        return toCopy;
    }

    @Override
    public final void close() {
        // Only marks this peek as closed. Later reads throw, and upstream is untouched.
        q = true;
    }

    @Override
    public final LM0 f() {
        return m.f();
    }
}
