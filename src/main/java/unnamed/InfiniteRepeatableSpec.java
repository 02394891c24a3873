/*
 * Repeats an inner animation spec without end: getValueFromNanos folds the play time, shifted by
 * the start offset, into one period of the inner spec's duration and asks the inner spec for the
 * value at that point.
 */
package unnamed;

/**
 * Plays a tween or keyframes animation over and over, each time from the start ({@link RepeatMode#Restart})
 * or alternately backwards ({@link RepeatMode#Reverse}); it never ends.
 */
public final class InfiniteRepeatableSpec implements AnimationSpec {
    public final AnimationSpec animation;
    public final RepeatMode repeatMode;
    public final long startOffsetNanos;

    public InfiniteRepeatableSpec(AnimationSpec animation, RepeatMode repeatMode, long startOffsetMillis) {
        this.animation = animation;
        this.repeatMode = repeatMode == null ? RepeatMode.Restart : repeatMode;
        // The offset is kept in nanoseconds so it can be added straight to play times.
        this.startOffsetNanos = startOffsetMillis * MILLIS_TO_NANOS;
    }

    @Override
    public long getDurationNanos(float start, float end, float startVelocity) {
        // Reported as the largest long so the animation never counts as finished.
        return Long.MAX_VALUE;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        long period = animation.getDurationNanos(start, end, startVelocity);
        // A zero-length inner animation has no period to fold into, so the end value is held.
        if (period <= 0) {
            return end;
        }
        long time = playTimeNanos + startOffsetNanos;
        long iteration = time / period;
        long local = time % period;
        // Odd iterations run backwards: with a 1000 ns period and time 3200, iteration is 3 and
        // local 200 becomes 800.
        if (repeatMode == RepeatMode.Reverse && iteration % 2 == 1) {
            local = period - local;
        }
        return animation.getValueFromNanos(local, start, end, startVelocity);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InfiniteRepeatableSpec)) {
            return false;
        }
        InfiniteRepeatableSpec spec = (InfiniteRepeatableSpec) other;
        return spec.animation.equals(animation) && spec.repeatMode == repeatMode && spec.startOffsetNanos == startOffsetNanos;
    }

    @Override
    public int hashCode() {
        return (animation.hashCode() * 31 + repeatMode.hashCode()) * 31 + Long.hashCode(startOffsetNanos);
    }
}
