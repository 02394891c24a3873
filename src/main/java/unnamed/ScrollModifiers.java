package unnamed;

/**
 * verticalScroll / horizontalScroll with a {@link ScrollState}, and rememberScrollState, under the
 * spellings the UI code uses.
 */
public abstract class ScrollModifiers {
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return scroll(modifier, state, true);
    }

    /** verticalScroll(state, enabled, flingBehavior, reverseScrolling) with defaults in {@code defaults}. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int defaults) {
        return scroll(modifier, state, true);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return scroll(modifier, state, false);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int defaults) {
        return scroll(modifier, state, false);
    }

    private static Modifier scroll(Modifier modifier, ScrollState state, boolean vertical) {
        return modifier.then(new ScrollResponderElement(state, vertical)).then(new ScrollingLayoutElement(state, vertical));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(0, composer);
    }

    /** rememberScrollState(initial) with the changed flags and defaults of a composable call. */
    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return ScrollState.remember((defaults & 1) != 0 ? 0 : initial, composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }
}
