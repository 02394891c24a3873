/*
 * Computes a progress value from a timestamp: 0 before start e, then rising linearly over a units
 * up to 0.5. Once a non-negative stop g is reached, it instead moves over i units from 1 − h to 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ai {
    public int a;
    public int b;
    public float c;
    public float d;
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;

    public final float a(long time) {
        long start = this.e;
        if (time < start) {
            return 0.0F;
        }
        long stop = this.g;
        if (stop >= 0L && time >= stop) {
            float stopValue = this.h;
            // Example: with h = 0.4, the value is 0.6 at the stop time and 1.0 once i units have
            // passed.
            return RangesKt.coerceIn((float) (time - stop) / i, 0.0F, 1.0F) * stopValue + (1.0F - stopValue);
        }
        return RangesKt.coerceIn((float) (time - start) / a, 0.0F, 1.0F) * 0.5F;
    }
}
