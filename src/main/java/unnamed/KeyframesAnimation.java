/*
 * Samples an animation through time-sorted keyframes after a delay. The play time becomes
 * milliseconds within the duration, and the value is eased from the last keyframe at or before it
 * to the next one, using the earlier keyframe's easing. The start value at time 0 and the end
 * value at durationMillis fill the gaps at either side.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An animation through the keyframes of a {@link KeyframesSpec}; the start and end values stand at
 * time 0 and at the end unless a keyframe is given there.
 */
public final class KeyframesAnimation implements AnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    private final ArrayList<KeyframesSpec.Keyframe> keyframes;

    public KeyframesAnimation(KeyframesSpec config) {
        this.durationMillis = config.durationMillis;
        this.delayMillis = config.delayMillis;
        this.keyframes = new ArrayList<>(config.keyframes);
    }

    @Override
    public long getDurationNanos(float start, float end, float startVelocity) {
        return (delayMillis + (long) durationMillis) * MILLIS_TO_NANOS;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        // Example: duration 300, delay 100 and 250 ms of play give 150; play before the delay
        // gives 0, and play past 400 ms gives 300.
        int time = (int) Math.max(0L, Math.min(durationMillis, playTimeNanos / MILLIS_TO_NANOS - delayMillis));
        float fromValue = start;
        int fromTime = 0;
        Easing easing = Easings.linear;
        boolean fromKeyframe = false;
        for (KeyframesSpec.Keyframe keyframe : keyframes) {
            if (keyframe.timeMillis <= time) {
                fromValue = keyframe.value;
                fromTime = keyframe.timeMillis;
                easing = keyframe.easing == null ? Easings.linear : keyframe.easing;
                fromKeyframe = true;
            } else {
                // Keyframes 2 at 0 ms and 5 at 200 ms with time 150 give 2 + 3 × 0.75 = 4.25 under
                // linear easing.
                return interpolate(fromValue, fromTime, keyframe.value, keyframe.timeMillis, easing, time);
            }
        }
        // A last keyframe at or past the duration holds its value.
        if (fromKeyframe && fromTime >= durationMillis) {
            return fromValue;
        }
        return interpolate(fromValue, fromTime, end, durationMillis, easing, time);
    }

    private static float interpolate(float fromValue, int fromTime, float toValue, int toTime, Easing easing, int time) {
        // A zero-length span would divide by zero, so the target is returned.
        if (toTime <= fromTime) {
            return toValue;
        }
        float fraction = easing.transform((time - fromTime) / (float) (toTime - fromTime));
        return fromValue + (toValue - fromValue) * fraction;
    }
}
