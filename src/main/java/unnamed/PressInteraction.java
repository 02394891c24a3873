package unnamed;

/**
 * What a clickable tells its {@link InteractionSource} while a key presses it: a press, then its
 * release ({@link ReleaseInteraction}, the click) or cancel ({@link CancelInteraction}).
 */
public final class PressInteraction implements Tagged {
    public static PressInteraction press() {
        return new PressInteraction();
    }

    @Override
    public String toString() {
        return "Press";
    }
}
