package unnamed;

import java.util.ArrayList;

/**
 * The keyframes of a {@link KeyframesAnimation}: values at given times (ms) within
 * {@link #durationMillis}, each with the easing used up to the next keyframe.
 */
public final class KeyframesSpec {
    public int durationMillis = 300;
    public int delayMillis;
    final ArrayList<Keyframe> keyframes = new ArrayList<>();

    /** One value at one time; {@link #easing} shapes the way to the next keyframe. */
    public static final class Keyframe {
        public final float value;
        public final int timeMillis;
        public Easing easing = Easings.linear;

        Keyframe(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }

    public KeyframesSpec() {
    }

    /** The compiled constructor's arguments (a default mask and a marker) carry no settings. */
    public KeyframesSpec(int defaultsMask, boolean marker) {
    }

    /** Adds (or replaces) the keyframe at {@code timeMillis}. */
    public Keyframe at(float value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        for (int i = 0; i < keyframes.size(); i++) {
            if (keyframes.get(i).timeMillis == timeMillis) {
                keyframes.set(i, keyframe);
                return keyframe;
            }
            if (keyframes.get(i).timeMillis > timeMillis) {
                keyframes.add(i, keyframe);
                return keyframe;
            }
        }
        keyframes.add(keyframe);
        return keyframe;
    }
}
