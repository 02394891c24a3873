package unnamed;

/** The node waiting for a frame, if any. */
public final class PendingState {
    public RemovableNode pending;
}
