/*
 * Lets a layout node decide how its children are measured and placed, and how large it wants to
 * be. Only measure is abstract. The four intrinsic queries default to a box rule: each asks every
 * child the same question and keeps the largest answer.
 */
package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children. The intrinsic sizes default to those of a
 * box (the largest child).
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints);

    /**
     * If two children answer 40 and 70 at the given height, this returns 70. With no children it
     * returns 0. The scope argument is not used by these defaults.
     */
    default int minIntrinsicWidth(MeasureScope scope, List<Measurable> measurables, int height) {
        int max = 0;
        for (Measurable m : measurables) {
            max = Math.max(max, m.minIntrinsicWidth(height));
        }
        return max;
    }

    default int maxIntrinsicWidth(MeasureScope scope, List<Measurable> measurables, int height) {
        int max = 0;
        for (Measurable m : measurables) {
            max = Math.max(max, m.maxIntrinsicWidth(height));
        }
        return max;
    }

    default int minIntrinsicHeight(MeasureScope scope, List<Measurable> measurables, int width) {
        int max = 0;
        for (Measurable m : measurables) {
            max = Math.max(max, m.minIntrinsicHeight(width));
        }
        return max;
    }

    default int maxIntrinsicHeight(MeasureScope scope, List<Measurable> measurables, int width) {
        int max = 0;
        for (Measurable m : measurables) {
            max = Math.max(max, m.maxIntrinsicHeight(width));
        }
        return max;
    }
}
