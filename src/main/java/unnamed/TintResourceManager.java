/*
 * getDrawable loads a drawable and asks tintInterceptor for a tint list. When one comes back, it
 * returns a wrapped, mutated copy tinted in SRC_IN mode; otherwise it returns the loaded drawable
 * unchanged. getPorterDuffColorFilter is a static filter cache shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables and tints them as the tint hooks say; colour filters are shared through a small
 * cache keyed by colour and mode.
 */
public final class TintResourceManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Holds at most six filters; LruCache drops the least recently used.
     */
    private static final LruCache<Integer, PorterDuffColorFilter> FILTERS = new LruCache<>(6);

    /**
     * Set from outside; while it is null, getDrawable applies no tint.
     */
    public TintHooks tintInterceptor;

    public static TintResourceManager newInstance() {
        return new TintResourceManager();
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        TintHooks hooks = this.tintInterceptor;
        if (drawable == null || hooks == null) {
            return drawable;
        }
        ColorStateList tint = hooks.getTintListForDrawableRes(context, resId);
        if (tint == null) {
            return drawable;
        }
        // mutate() keeps the tint from spreading to other drawables that share the same constant
        // state.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tint);
        DrawableCompat.setTintMode(wrapped, DEFAULT_MODE);
        return wrapped;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        // Combines colour and mode in a base-31 hash, e.g. colour 0 gives 961 + mode.hashCode().
        int key = (31 + color) * 31 + mode.hashCode();
        PorterDuffColorFilter filter = FILTERS.get(key);
        // On a miss, the new filter is built and cached, so later calls with the same key get this
        // object.
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            FILTERS.put(key, filter);
        }
        return filter;
    }
}
