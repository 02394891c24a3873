/*
 * Flushes a held Flushable on request and passes any IOException from it to ErrorLog.logError, so
 * the caller never sees it.
 */
package unnamed;

import java.io.Flushable;
import java.io.IOException;

/** Writes out what a buffered target holds. */
public final class BufferedFlusher {
    public final Flushable target;

    public BufferedFlusher(Flushable target) {
        this.target = target;
    }

    public final void flush() {
        try {
            target.flush();
        } catch (IOException e) {
            ErrorLog.logError(e);
        }
    }
}
