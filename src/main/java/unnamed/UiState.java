package unnamed;

/** The outcome of a subtitle download or account request: {@link ResourceState} done, {@link EmptyState} nothing found, {@link TextState} failed with a message. */
public abstract class UiState {
}
