package unnamed;

/** The keyboard controller a text input uses. */
public final class ControllerRef {
    public final Object controller;

    public ControllerRef(KeyboardController controller) {
        this.controller = controller;
    }
}
