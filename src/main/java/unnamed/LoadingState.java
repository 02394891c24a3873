package unnamed;

/** The section's items are loading. */
public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
