/*
 * Lazily builds one shared instance that wraps a TintResourceManager fitted with a TintHooks
 * interceptor. getInstance and create are both synchronized on the class, so the manager and
 * interceptor are in place before getInstance returns the instance. getDrawable delegates under
 * the instance lock. applyTint is static and changes only the drawable passed in.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class TintManager {
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintManager sInstance;

    public TintResourceManager mResourceManager;

    public final synchronized Drawable getDrawable(Context context, final int resId) {
        return mResourceManager.getDrawable(context, resId);
    }

    public static synchronized TintManager getInstance() {
        if (sInstance == null) {
            create();
        }
        return sInstance;
    }

    public static synchronized void create() {
        if (sInstance == null) {
            sInstance = new TintManager();
            sInstance.mResourceManager = TintResourceManager.newInstance();
            // The interceptor is assigned while holding the manager's monitor.
            TintResourceManager resourceManager = sInstance.mResourceManager;
            TintHooks interceptor = new TintHooks();
            synchronized (resourceManager) {
                resourceManager.tintInterceptor = interceptor;
            }
        }
    }

    public static void applyTint(final Drawable drawable, final TintInfo tintInfo, final int[] state) {
        // The state is captured before mutate so the reset below can restore it.
        int[] drawableState = drawable.getState();
        // Only tint when mutate() returned this same drawable
        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Reset the state so that the drawables inside the LayerDrawable are refreshed
                drawable.setState(new int[0]);
                drawable.setState(drawableState);
            }

            if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                // A tint mode with no tint list gives a null tint and a null filter; a tint list
                // with no mode uses DEFAULT_MODE.
                ColorStateList tint = tintInfo.hasTintList ? (ColorStateList) tintInfo.tintList : null;
                PorterDuff.Mode tintMode = tintInfo.hasTintMode
                        ? (PorterDuff.Mode) tintInfo.tintMode
                        : TintResourceManager.DEFAULT_MODE;
                // The color is chosen for the given state array, not the drawable's own state, and
                // falls back to 0.
                drawable.setColorFilter((tint == null || tintMode == null)
                        ? null
                        : TintResourceManager.getPorterDuffColorFilter(
                                tint.getColorForState(state, 0), tintMode));
            } else {
                // With neither a tint list nor a mode, any earlier filter is removed.
                drawable.clearColorFilter();
            }
        }
    }
}
