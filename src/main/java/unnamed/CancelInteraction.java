package unnamed;

/** A key press that ended without a click (focus or the node went away). */
public final class CancelInteraction implements Tagged {
    /** The press this cancel ends. */
    public final PressInteraction press;

    public CancelInteraction(PressInteraction press) {
        this.press = press;
    }

    @Override
    public String toString() {
        return "Cancel";
    }
}
