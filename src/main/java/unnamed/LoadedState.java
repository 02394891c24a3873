package unnamed;

/** The section's items are loaded: {@code itemCount} of them, at {@code loadedAt} (ms). */
public final class LoadedState extends ScreenState {
    public final int itemCount;
    public final long loadedAt;

    public LoadedState(int itemCount, long loadedAt) {
        this.itemCount = itemCount;
        this.loadedAt = loadedAt;
    }
}
