/*
 * Holds either a Typeface, with resource id 0, or a font resource id, with a null Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontHolder {
    public final Typeface typeface;
    public final int resourceId;

    public FontHolder(int i) {
        this.typeface = null;
        this.resourceId = i;
    }

    public FontHolder(Typeface typeface) {
        this.typeface = typeface;
        this.resourceId = 0;
    }
}
