package unnamed;

/** The window a composition is shown in, as the settings pane reads it: whether it has input focus. */
public final class WindowInfo {
    public static final WindowInfo FOCUSED = new WindowInfo(true);

    private final boolean windowFocused;

    public WindowInfo(boolean windowFocused) {
        this.windowFocused = windowFocused;
    }

    public boolean isWindowFocused() {
        return windowFocused;
    }
}
