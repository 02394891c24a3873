package unnamed;

/** One drag step of a scrollable: the moved distance (a packed offset) and whether the scroll direction is reversed. */
public final class DragDelta {
    public final long offset;
    public final boolean reverseDirection;

    public DragDelta(long offset, boolean reverseDirection) {
        this.offset = offset;
        this.reverseDirection = reverseDirection;
    }
}
