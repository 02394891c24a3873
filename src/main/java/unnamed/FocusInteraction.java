package unnamed;

/**
 * What a focusable tells its {@link InteractionSource}: it gained or lost focus.
 */
public final class FocusInteraction {
    public static final FocusInteraction FOCUS = new FocusInteraction(true);
    public static final FocusInteraction UNFOCUS = new FocusInteraction(false);

    public final boolean focused;

    private FocusInteraction(boolean focused) {
        this.focused = focused;
    }

    @Override
    public String toString() {
        return focused ? "Focus" : "Unfocus";
    }
}
