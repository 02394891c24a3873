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

    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return Paddings.offset(modifier, x, y, defaults);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }
}
