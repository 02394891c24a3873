/*
 * Holds the fixed settings of one insets animation plus its changing progress. Callers store the
 * raw fraction through setFraction and read it back eased through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * An insets animation: which inset types it moves, its interpolator, duration, alpha and the
 * fraction it has reached.
 */
public abstract class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Raw progress as last set, starting at 0. There is no range check, so the interpolator
     * receives whatever the caller stored.
     */
    public float fraction;
    public float alpha = 1.0f;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public float getAlpha() {
        return this.alpha;
    }

    /**
     * With no interpolator the raw fraction passes straight through; with a linear interpolator,
     * 0.5 also comes back as 0.5.
     */
    public float getInterpolatedFraction() {
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
