package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * Timeout that forwards every call to the current delegate e and adds no behaviour of its own.
 */
public final class bO extends Timeout {
    /**
     * Public and non-final, so the delegate can be swapped after construction. Later calls reach
     * the new one.
     */
    public Timeout e;

    public bO(Timeout delegate) {
        Checks.p(delegate, "delegate");
        this.e = delegate;
    }

    @Override // okio.Timeout
    public Timeout clearDeadline() {
        return this.e.clearDeadline();
    }

    @Override // okio.Timeout
    public Timeout clearTimeout() {
        return this.e.clearTimeout();
    }

    @Override // okio.Timeout
    public long deadlineNanoTime() {
        return this.e.deadlineNanoTime();
    }

    @Override // okio.Timeout
    public Timeout deadlineNanoTime(long deadline) {
        return this.e.deadlineNanoTime(deadline);
    }

    @Override // okio.Timeout
    public boolean hasDeadline() {
        return this.e.hasDeadline();
    }

    @Override // okio.Timeout
    public void throwIfReached() throws IOException {
        this.e.throwIfReached();
    }

    @Override // okio.Timeout
    public Timeout timeout(long timeout, TimeUnit unit) {
        // The unit is checked here, then passed on unchanged.
        Checks.p(unit, "unit");
        return this.e.timeout(timeout, unit);
    }

    @Override // okio.Timeout
    public long timeoutNanos() {
        return this.e.timeoutNanos();
    }
}
