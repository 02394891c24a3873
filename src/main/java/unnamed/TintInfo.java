package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint set on a view's drawable: the colour list and the blend mode, each with whether it is set. */
public final class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
