/*
 * Supplies do-nothing defaults for the offset, seek and position hooks: offsets and positions
 * return 0, and seeks return a zero PxVelocity at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultPlaybackHooks {
    default long defaultOffset(int index, long start, long end) { return 0; }
    default Object defaultSeek(long index, Continuation completion) { return new PxVelocity(0L); }
    default Object defaultSeekRange(long centerOffset, long decayOffset, Continuation completion) { return new PxVelocity(0L); }
    default long defaultPosition(long back, int forw) { return 0; }
}
