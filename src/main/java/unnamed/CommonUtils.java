package unnamed;

import kotlin.ranges.RangesKt;

/** R8 bag (was missing): small numeric helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** {@code value} limited to [min, max] (coerceIn). */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
