/*
 * Splits the initial and target values into float components through the converter and animates
 * each component on its own with the same spec. The run's duration is the longest component
 * duration, so all components finish together. Once play time reaches it, the value is exactly the
 * target and the velocity is all zeros.
 */
package unnamed;

/**
 * One run of an animation from an initial to a target value under an {@link AnimationSpec}: the
 * value and velocity at any play time, and whether the run is over by then.
 */
public final class AnimationRunner {
    public final AnimationSpec spec;
    public final ValueConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    private final float[] start;
    private final float[] end;
    private final float[] startVelocity;
    public final long durationNanos;

    public AnimationRunner(AnimationSpec spec, ValueConverter converter, Object initialValue, Object targetValue, float[] initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.start = converter.toFloats(initialValue);
        this.end = converter.toFloats(targetValue);
        // A velocity is used only when its component count matches. For example, a two-component
        // velocity given for a four-component value is dropped and replaced by zeros.
        this.startVelocity = initialVelocity != null && initialVelocity.length == start.length ? initialVelocity : new float[start.length];
        long duration = 0L;
        for (int i = 0; i < start.length; i++) {
            // If any component's spec reports Long.MAX_VALUE, the run's duration is MAX_VALUE and
            // it never finishes.
            duration = Math.max(duration, spec.getDurationNanos(start[i], end[i], startVelocity[i]));
        }
        this.durationNanos = duration;
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return isFinishedFromNanos(playTimeNanos);
    }

    public Object valueAt(long playTimeNanos) {
        return getValueFromNanos(playTimeNanos);
    }

    public Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            // The target object itself is returned rather than converted back from floats, so the
            // final value carries no rounding.
            return targetValue;
        }
        float[] value = new float[start.length];
        for (int i = 0; i < value.length; i++) {
            value[i] = spec.getValueFromNanos(playTimeNanos, start[i], end[i], startVelocity[i]);
        }
        return converter.fromFloats(value);
    }

    public float[] getVelocityFromNanos(long playTimeNanos) {
        float[] velocity = new float[start.length];
        if (isFinishedFromNanos(playTimeNanos)) {
            // The array is still all zeros here, one entry per component.
            return velocity;
        }
        for (int i = 0; i < velocity.length; i++) {
            velocity[i] = spec.getVelocityFromNanos(playTimeNanos, start[i], end[i], startVelocity[i]);
        }
        return velocity;
    }
}
