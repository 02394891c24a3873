package unnamed;

/** No search run yet. */
public final class LoadStateIdle extends LoadState {
    public static final LoadStateIdle instance = new LoadStateIdle();

    private LoadStateIdle() {
    }
}
