/*
 * Supplies a square target size taken from the current display, and compares equal to any other
 * fetcher built over the same context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;

public final class ScreenSizeFetcher implements SizeProvider {

    public final Context context;

    public ScreenSizeFetcher(Context context) {
        this.context = context;
    }

    /**
     * Uses the longer screen side for both dimensions, so a 1920 by 1080 display yields 1920 by
     * 1920. The result is returned directly, without suspending.
     */
    @Override
    public final Object create(Continuation callback) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelSize size = new PixelSize(max);
        return new TargetSize(size, size);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ScreenSizeFetcher) && Checks.equal(this.context, ((ScreenSizeFetcher) obj).context));
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
