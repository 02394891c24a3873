/*
 * Declares read access to a nanosecond duration, a float value and an easing.
 */
package unnamed;

public interface AnimationSpec2 {
    long getDurationNanos();

    float getValue();

    Easing getEasing();
}
