/*
 * Lets several slices read one RefCountedFile, each at its own position; reads seek and read under
 * the handle's monitor so slices can't interleave, and the count is guarded by the handle's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A source reading a RefCountedFile from a position on. Closing it drops its reference, and closes
 * the file when the file was closed meanwhile and this was the last slice.
 */
public final class FileSlice implements Source {
    public final RefCountedFile handle;
    public long position;
    public boolean closed;

    public FileSlice(RefCountedFile handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // Reads at most 8192 bytes per call; a byteCount of 0 gives an empty array and returns 0
        // after only the seek.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (handle) {
            handle.file.seek(position);
            read = bytes.length == 0 ? 0 : handle.file.read(bytes, 0, bytes.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Set first, so a repeated close returns early and the count drops once per slice.
        closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            handle.refCount--;
            // The finally still unlocks on this return. Example: two slices of a closed handle;
            // the first close leaves 1, the second reaches 0 and closes the file.
            if (handle.refCount != 0 || !handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (handle) {
            handle.file.close();
        }
    }
}
