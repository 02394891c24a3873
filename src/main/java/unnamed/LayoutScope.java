/*
 * Static placement helpers that take a child LayoutInfo and copy the scope's reversed flag onto it
 * when it is a ReversibleLayoutInfo. Each helper then passes the offset through OffsetUtils.adjust
 * with the child's direction and calls placeAt with a second argument of 0 and an optional layer
 * block. Offsets are packed longs with x in the high 32 bits and y in the low 32 bits. The
 * directional helpers mirror x against getWidth() when the scope is not Ltr.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LayoutScope implements LayoutScope2 {
    /**
     * Copied onto each reversible child just before it is placed.
     */
    public boolean reversed;

    public static final void applyReversed(LayoutScope layoutScope, LayoutInfo layoutInfo) {
        // getClass() throws NullPointerException when layoutScope is null.
        layoutScope.getClass();
        if (layoutInfo instanceof ReversibleLayoutInfo) {
            ((ReversibleLayoutInfo) layoutInfo).setReversed(layoutScope.reversed);
        }
    }

    public static void placeAtOffset$default(LayoutScope layoutScope, LayoutInfo layoutInfo, long j) {
        layoutScope.getClass();
        applyReversed(layoutScope, layoutInfo);
        layoutInfo.placeAt(OffsetUtils.adjust(j, layoutInfo.direction), 0.0f, null);
    }

    public static void placeAtOffsetWithLayer$default(LayoutScope layoutScope, LayoutInfo layoutInfo, long j) {
        int i = LayerConstants.DEFAULT_LAYER;
        LayerBlock layerBlock = LayerBlock.DEFAULT;
        layoutScope.getClass();
        applyReversed(layoutScope, layoutInfo);
        layoutInfo.placeAt(OffsetUtils.adjust(j, layoutInfo.direction), 0.0f, layerBlock);
    }

    public static void placeAtXY$default(LayoutScope layoutScope, LayoutInfo layoutInfo, int i, int i2) {
        layoutScope.getClass();
        applyReversed(layoutScope, layoutInfo);
        // y is masked to 32 bits so a negative y cannot overwrite x in the high half.
        layoutInfo.placeAt(OffsetUtils.adjust((((long) i) << 32) | (((long) i2) & 4294967295L), layoutInfo.direction), 0.0f, null);
    }

    public static void placeAtXYWithLayer$default(LayoutScope layoutScope, LayoutInfo layoutInfo, int i, int i2, Function1 action, int i3) {
        // Bit 8 of i3 marks that no layer action was passed, so the default LayerBlock is used.
        if ((i3 & 8) != 0) {
            int i4 = LayerConstants.DEFAULT_LAYER;
            action = LayerBlock.DEFAULT;
        }
        layoutScope.getClass();
        applyReversed(layoutScope, layoutInfo);
        layoutInfo.placeAt(OffsetUtils.adjust((((long) i) << 32) | (((long) i2) & 4294967295L), layoutInfo.direction), 0.0f, action);
    }

    public static void placeDirectional$default(LayoutScope layoutScope, LayoutInfo layoutInfo, int i, int i2) {
        long j = (((long) i) << 32) | (((long) i2) & 4294967295L);
        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        // With a width of zero there is nothing to mirror against, so placement falls back to the
        // unmirrored offset.
        if (layoutDirection == layoutDirection2 || layoutScope.getWidth() == 0) {
            applyReversed(layoutScope, layoutInfo);
            layoutInfo.placeAt(OffsetUtils.adjust(j, layoutInfo.direction), 0.0f, null);
        } else {
            // x is mirrored as scope width minus child width minus x, while y is kept: width 300,
            // child 100 and x 20 give x 180.
            long width = (((long) ((layoutScope.getWidth() - layoutInfo.width) - ((int) (j >> 32)))) << 32) | (4294967295L & j);
            applyReversed(layoutScope, layoutInfo);
            layoutInfo.placeAt(OffsetUtils.adjust(width, layoutInfo.direction), 0.0f, null);
        }
    }

    public static void placeDirectionalWithLayer$default(LayoutScope layoutScope, LayoutInfo layoutInfo, int i, int i2) {
        int i3 = LayerConstants.DEFAULT_LAYER;
        LayerBlock layerBlock = LayerBlock.DEFAULT;
        long j = (((long) i) << 32) | (((long) i2) & 4294967295L);
        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        if (layoutDirection == layoutDirection2 || layoutScope.getWidth() == 0) {
            applyReversed(layoutScope, layoutInfo);
            layoutInfo.placeAt(OffsetUtils.adjust(j, layoutInfo.direction), 0.0f, layerBlock);
        } else {
            long width = (((long) ((layoutScope.getWidth() - layoutInfo.width) - ((int) (j >> 32)))) << 32) | (4294967295L & j);
            applyReversed(layoutScope, layoutInfo);
            layoutInfo.placeAt(OffsetUtils.adjust(width, layoutInfo.direction), 0.0f, layerBlock);
        }
    }

    /**
     * Returns NaN unless a subclass overrides it.
     */
    public float measureIntrinsic(IntrinsicMeasurable intrinsicMeasurable) {
        return Float.NaN;
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
