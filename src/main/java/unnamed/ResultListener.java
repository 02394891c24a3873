package unnamed;

/** Told each result after it was dispatched. */
public interface ResultListener {
    void onResult(Object result);
}
