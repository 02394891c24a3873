package unnamed;

/**
 * Keeps nothing written to it. h passes byteCount to source.u0, and close and flush do nothing.
 */
public final class Ak implements pD0 {
    @Override
    public final void close() {
    }

    @Override
    public final LM0 f() {
        return LM0.d;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void h(hm source, long byteCount) {
        source.u0(byteCount);
    }
}
