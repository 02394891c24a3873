/*
 * Thin static wrappers around platform calls: they build a WindowInsetsAnimation and its Bounds,
 * read the historical process-exit reasons, or do nothing.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidApiCompat {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List historicalProcessExitReasons(ActivityManager activityManager) {
        // A null package name means the calling app's own package, pid 0 means all of its
        // processes, and a maximum of 0 returns every stored record.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }
}
