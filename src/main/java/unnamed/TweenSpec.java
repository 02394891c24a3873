/*
 * Describes an animation whose length is the delay plus the duration. The value at a play time is
 * the eased fraction of the time elapsed since the delay ended, clamped to between 0 and 1.
 */
package unnamed;

/**
 * Moves from start to end in a fixed time after an optional delay, shaped by an easing.
 */
public final class TweenSpec implements AnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        // A null easing becomes fastOutSlowIn, so easing is never null and equals and hashCode can
        // call it without a null check.
        this.easing = easing == null ? Easings.fastOutSlowIn : easing;
    }

    @Override
    public long getDurationNanos(float start, float end, float startVelocity) {
        // The cast to long makes the sum and the product long arithmetic. Start, end and velocity
        // do not change the length.
        return (delayMillis + (long) durationMillis) * MILLIS_TO_NANOS;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        long playMillis = playTimeNanos / MILLIS_TO_NANOS - delayMillis;
        // Example: duration 300 and delay 100 at 250 ms of play time give playMillis 150 and
        // fraction 0.5. Before the delay ends the fraction is 0, and a duration of zero or less
        // gives 1 at once. Play time is cut to whole milliseconds first.
        float fraction = durationMillis <= 0 ? 1f : Math.max(0f, Math.min(1f, playMillis / (float) durationMillis));
        return start + (end - start) * easing.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TweenSpec)) {
            return false;
        }
        TweenSpec t = (TweenSpec) other;
        return t.durationMillis == durationMillis && t.delayMillis == delayMillis && t.easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + delayMillis) * 31 + easing.hashCode();
    }
}
