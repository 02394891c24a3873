package unnamed;

/** Where a text field's cursor is, for scrolling the field to keep it in view. */
public final class CursorGeometry {
    private CursorGeometry() {
    }

    /**
     * The cursor's rectangle in a text field's scroller: the layout's cursor at the transformed
     * offset, 2 dp wide (mirrored from the right edge of {@code width} in right-to-left text).
     */
    public static BoundsRect cursorRect(Placeable.PlacementScope scope, int cursorOffset, ScrollSpec transformed, LayoutResult layout, boolean rtl,
            int width) {
        BoundsRect cursor = layout != null ? layout.getCursorRect(transformed.offsetMapping.toTransformed(cursorOffset)) : new BoundsRect(0F, 0F, 0F, 0F);
        float thickness = Math.round(2F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        float left = rtl ? width - cursor.left - thickness : cursor.left;
        float right = rtl ? width - cursor.left : cursor.left + thickness;
        return new BoundsRect(left, cursor.top, right, cursor.bottom);
    }
}
