package unnamed;

/** Told when an operation failed. */
public interface FailureListener {
    void onFailure(Throwable error);
}
