package unnamed;

/** The lists' default view: every playlist and every group (MainViewModel.applyState). */
public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
