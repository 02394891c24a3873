/*
 * Wraps an Android ColorFilter built from a packed long color and an int blend mode. On API 29 and
 * up it asks BlendModeFilterFactory for a platform blend-mode filter, and below that it builds a
 * PorterDuffColorFilter. Both paths convert the color with ColorConverter.toArgb. Equality,
 * hashing and toString use only the stored color and mode, never the filter object, so two
 * instances built from the same inputs compare equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long j, int i) {
        ColorFilter create;
        // BlendModeFilterFactory.init() runs on every construction before create. The int mode is
        // mapped by BlendModeMapper to a platform blend mode on API 29+ and to a PorterDuff mode
        // below it.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterFactory.init();
            create = BlendModeFilterFactory.create(ColorConverter.toArgb(j), BlendModeMapper.toBlendMode(i));
        } else {
            create = new PorterDuffColorFilter(ColorConverter.toArgb(j), BlendModeMapper.toPorterDuffMode(i));
        }
        this.colorFilter = create;
        this.color = j;
        this.blendMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        // Colors are compared through BorderStroke.colorsEqual rather than a direct == on the
        // longs.
        return BorderStroke.colorsEqual(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int i = BorderStroke.marker;
        // Hash is 31 times the color's Long.hashCode plus the mode's Integer.hashCode, which is
        // consistent with equals when colorsEqual agrees with ==.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        PreferenceWriter.write(this.color, ", blendMode=", sb);
        sb.append((Object) ComposableLambdas.blendModeName(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
