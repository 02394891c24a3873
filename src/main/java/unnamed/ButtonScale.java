package unnamed;

/** A TV card's scale when focused and when pressed (tv-material CardScale); resting is 1. */
public final class ButtonScale {
    public final float focusedScale;
    public final float pressedScale;

    public ButtonScale(float focusedScale, float pressedScale) {
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
    }

    public final float scaleFor(boolean focused, boolean pressed) {
        return pressed ? pressedScale : focused ? focusedScale : 1.0F;
    }
}
