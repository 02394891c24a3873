package unnamed;

/** The error event a {@link CancelableAction} is asked to handle. */
public interface ScopeLambda {
}
