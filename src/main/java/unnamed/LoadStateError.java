package unnamed;

/** The search failed with {@code message}. */
public final class LoadStateError extends LoadState {
    public final String message;

    public LoadStateError(String message) {
        this.message = message;
    }
}
