package unnamed;

/**
 * A scrollable's scrolling logic: the axis it scrolls along and whether it is reversed, with the
 * conversions between a distance on that axis and a packed offset.
 */
public class InputRepository {
    public final Orientation orientation;
    public final boolean reverseDirection;

    public InputRepository(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /** The distance as an offset along the axis. */
    public long encode(float distance) {
        return orientation == Orientation.Horizontal ? PackedOffset.of(distance, 0f) : PackedOffset.of(0f, distance);
    }

    /** The offset's component along the axis. */
    public float decode(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** The distance negated when the direction is reversed. */
    public float applyDirection(float distance) {
        return reverseDirection ? -distance : distance;
    }

    /** The scroll scope the current scroll runs in (set while a scroll is in progress). */
    public ScrollContext start;

    /** applyDirection under the name the bring-into-view animation calls it. */
    public float scaleToInput(float distance) {
        return applyDirection(distance);
    }

    /** Scrolls by {@code offset} (packed, along the axis) in {@code scope}; returns the offset consumed. */
    public long step(ScrollContext scope, long offset, int source) {
        if (scope == null) {
            return encode(0f);
        }
        return encode(applyDirection(scope.scrollBy(applyDirection(decode(offset)))));
    }
}
