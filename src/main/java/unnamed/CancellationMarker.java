package unnamed;

/** The value of a cancelled ResultFuture: whether it interrupted, and why. */
public final class CancellationMarker {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancellationMarker(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
