package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Which tint a drawable resource gets when loaded through TintResourceManager: the compat
 * library's own drawables (entry names starting with "abc_") take the theme's control colour.
 */
public final class TintHooks {
    public final ColorStateList getTintListForDrawableRes(Context context, int resId) {
        String name;
        try {
            name = context.getResources().getResourceEntryName(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (!name.startsWith("abc_")) {
            return null;
        }
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        try {
            return attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
    }
}
