package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its group of children inside leftover space: invoked with
 * (leftover size, layout direction), returns the offset. Variant 2 aligns to the start edge,
 * variant 3 centres the group.
 */
public final class ApiCallback implements Function2 {
    public final int variant;

    public ApiCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int leftover = ((Number) size).intValue();
        if (variant == 3) {
            return Math.round(leftover / 2f);
        }
        return layoutDirection == LayoutDirection.Rtl ? leftover : 0;
    }
}
