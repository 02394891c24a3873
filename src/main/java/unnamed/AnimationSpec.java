package unnamed;

/**
 * How a value moves from a start to an end over time: a tween, a spring, keyframes, or a repetition
 * of one of those. Values are animated one float component at a time.
 */
public interface AnimationSpec {
    long MILLIS_TO_NANOS = 1_000_000L;

    /** Time the animation takes, or {@link Long#MAX_VALUE} when it never ends. */
    long getDurationNanos(float start, float end, float startVelocity);

    float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity);

    /** Velocity in units per second, estimated from two nearby values. */
    default float getVelocityFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        long step = MILLIS_TO_NANOS;
        long before = Math.max(0L, playTimeNanos - step);
        float delta = getValueFromNanos(before + step, start, end, startVelocity) - getValueFromNanos(before, start, end, startVelocity);
        return delta * 1000f;
    }
}
