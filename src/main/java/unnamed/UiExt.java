/*
 * Static forwarders, each handing its arguments unchanged to one function in Animations, Paddings,
 * FocusModifiers, SettingsComponents or NodeUtils. Each returns that function's result and adds no
 * logic of its own.
 */
package unnamed;

/**
 * Holder of R8-outlined helpers under the names some screens call them by (other parts add theirs).
 */
public final class UiExt {
    /**
     * The private constructor means the class is never instantiated; only its static methods are
     * used.
     */
    private UiExt() {
    }

    /**
     * The defaults bitmask passes through as is; its meaning is decided in Animations.tween.
     */
    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static InfiniteRepeatableSpec repeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /**
     * Calls the two-value overload of Paddings.padding, not the single-value one that padding
     * uses.
     */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /**
     * Forwards to Paddings.paddingDefault rather than to the padding overloads, passing the
     * defaults bitmask through as is.
     */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingDefault(modifier, horizontal, vertical, defaults);
    }

    /**
     * Sets each of the four sides separately, with the defaults bitmask forwarded as is.
     */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingSides(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /**
     * The only forwarder that returns nothing; it composes the group editor into the composer it
     * is given.
     */
    public static void groupEditor(MainViewModel viewModel, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        SettingsComponents.groupEditor(viewModel, onClose, composer, changed);
    }

    public static AndroidOwner requireOwner(ModifierNode node) {
        return NodeUtils.requireOwner(node);
    }
}
