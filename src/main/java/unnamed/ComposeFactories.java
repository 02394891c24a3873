package unnamed;

/**
 * Holder of R8-outlined helpers under the names some screens call them by (other parts add theirs).
 */
public final class ComposeFactories {
    private ComposeFactories() {
    }

    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }
}
