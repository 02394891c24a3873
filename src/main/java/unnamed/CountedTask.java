package unnamed;

/** A task with a count of runs still pending; each run takes one off. */
public final class CountedTask {
    public int pendingCount;
}
