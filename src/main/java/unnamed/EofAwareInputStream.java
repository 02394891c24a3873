/*
 * Wraps another input stream and passes reads, skip and close to it. Through available() it
 * reports a large fixed count until any read on the wrapped stream returns -1, and reports 0 after
 * that.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EofAwareInputStream extends InputStream {
    /**
     * Starts at 1073741824 (2^30) and drops to 0 only when one of the three read methods signals
     * end of stream; skip() never changes it.
     */
    public int remaining;
    public final InputStream delegate;

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int b = this.delegate.read();
        if(b == -1) {
            remaining = 0;
        }
        return b;
    }

    @Override
    public final long skip(long n) throws IOException {
        return this.delegate.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int n = this.delegate.read(b);
        if(n == -1) {
            remaining = 0;
        }
        return n;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int n = this.delegate.read(b, off, len);
        if(n == -1) {
            remaining = 0;
        }
        return n;
    }

    public EofAwareInputStream(InputStream delegate) {
        this.delegate = delegate;
        this.remaining = 1073741824;
    }
}
