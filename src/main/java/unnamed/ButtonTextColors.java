/*
 * Picks a card's container or content colour from its focus and press state. Both pickers check
 * pressed before focused, so a card that is pressed and focused at once shows its pressed colours.
 */
package unnamed;

/** A TV card's container and content colours in each state (tv-material CardColors). */
public final class ButtonTextColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;

    public ButtonTextColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
    }

    /**
     * For example, focused true and pressed false returns focusedContainerColor, and both false
     * returns containerColor.
     */
    public final long containerColor(boolean focused, boolean pressed) {
        return pressed ? pressedContainerColor : focused ? focusedContainerColor : containerColor;
    }

    /**
     * This uses the same order as the container picker, so both colours switch at the same states.
     */
    public final long contentColor(boolean focused, boolean pressed) {
        return pressed ? pressedContentColor : focused ? focusedContentColor : contentColor;
    }
}
