package unnamed;

/** Defaults of the touch UI (devices without the leanback feature). */
public final class TouchUi {
    public static final InteractionMode defaultMode = InteractionMode.TOUCH;

    private TouchUi() {
    }
}
