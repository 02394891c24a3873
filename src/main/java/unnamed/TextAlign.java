/*
 * Value class of text alignment codes. toLayoutAlignment maps each code to Android's
 * Layout.Alignment for a given layout direction.
 */
package unnamed;

import android.text.Layout;

/**
 * Horizontal alignment of text lines: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
public final class TextAlign {
    public static final TextAlign Left = new TextAlign(1);
    public static final TextAlign Right = new TextAlign(2);
    public static final TextAlign Center = new TextAlign(3);
    public static final TextAlign Justify = new TextAlign(4);
    public static final TextAlign Start = new TextAlign(5);
    public static final TextAlign End = new TextAlign(6);

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /** The Android alignment for this value (left and right follow the layout direction given). */
    public Layout.Alignment toLayoutAlignment(LayoutDirection direction) {
        // Left and right are absolute sides, so they swap in a right-to-left layout: Left gives
        // ALIGN_OPPOSITE when the direction is Rtl.
        boolean rtl = direction == LayoutDirection.Rtl;
        switch (value) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            // End is always ALIGN_OPPOSITE because Android's normal and opposite already follow
            // the text direction.
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            // Justify (4), Start (5) and any unknown code all map to ALIGN_NORMAL.
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash depend only on the code, so new TextAlign(3) equals Center.
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "TextAlign(" + value + ")";
    }
}
