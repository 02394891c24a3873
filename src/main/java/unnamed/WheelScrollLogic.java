package unnamed;

/**
 * Mouse-wheel scrolling of a scrollable: wheel deltas wait in {@link #source} while a smooth
 * scroll animates; each animation step takes all that waits ({@link #readResult}) and extends its
 * target by it ({@link #emit} records what was taken).
 */
public final class WheelScrollLogic {
    public final WheelDeltaChannel source = new WheelDeltaChannel();
    /** The deltas taken by animation steps since the scroll began. */
    public float consumed;

    /** The sum of every pending delta, or null when none waits. */
    public static ScrollDelta readResult(WheelDeltaChannel channel) {
        ScrollDelta sum = null;
        for (ScrollDelta next = channel.poll(); next != null; next = channel.poll()) {
            sum = sum == null ? next : sum.merge(next);
        }
        return sum;
    }

    public void emit(ScrollDelta delta) {
        consumed += delta.raw;
    }
}
