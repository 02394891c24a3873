package unnamed;

/**
 * Holder of R8-outlined helpers under the names some screens call them by (other parts add theirs).
 */
public final class ContextSwitchKt {
    private ContextSwitchKt() {
    }

    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return Animations.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static InfiniteRepeatableSpec repeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }
}
