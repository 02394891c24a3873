package unnamed;

/** A value a waiting deferred completes with on failure. */
public interface ErrorInfo {
}
