package unnamed;

/** The waiter to resume, cleared once it is resumed. */
public final class JobHolder {
    public CompletionJob job;
}
