package unnamed;

/** R8 helper bag of the setup screens: animatables and vertical scrolling. */
public final class StateUtil {
    private StateUtil() {
    }

    /** Animatable(0f): a float animated by its owner's effects. */
    public static Animatable newAnimatable() {
        return new Animatable(Float.valueOf(0.0F));
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollModifiers.rememberScroll(composer);
    }
}
