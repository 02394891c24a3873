package unnamed;

/** Composition locals of the window. */
public final class WindowLocals {
    /** The {@link WindowInfo} of the host; a focused window unless a host provides its own. */
    public static final StaticLocal windowInfo = new StaticLocal("LocalWindowInfo", () -> WindowInfo.FOCUSED);

    private WindowLocals() {
    }
}
