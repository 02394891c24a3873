package unnamed;

/** Nothing was found. */
public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
    /** The same instance under the compiled form's field name. */
    public static final EmptyState a = INSTANCE;

    private EmptyState() {
    }
}
