package unnamed;

/** A key press let go: the click of the {@link PressInteraction} it ends. */
public final class ReleaseInteraction implements Tagged {
    /** The press this release ends. */
    public final PressInteraction press;

    public ReleaseInteraction(PressInteraction press) {
        this.press = press;
    }

    @Override
    public String toString() {
        return "Release";
    }
}
