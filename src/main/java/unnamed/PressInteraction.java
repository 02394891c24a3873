package unnamed;

/**
 * What a clickable tells its {@link InteractionSource} while a key presses it: a press, then its
 * release (the click) or cancel.
 */
public final class PressInteraction {
    public static final int PRESS = 0;
    public static final int RELEASE = 1;
    public static final int CANCEL = 2;

    public final int kind;
    /** The press a release or cancel ends; null for a press. */
    public final PressInteraction press;

    public PressInteraction(int kind, PressInteraction press) {
        this.kind = kind;
        this.press = press;
    }

    public static PressInteraction press() {
        return new PressInteraction(PRESS, null);
    }

    @Override
    public String toString() {
        return kind == PRESS ? "Press" : kind == RELEASE ? "Release" : "Cancel";
    }
}
