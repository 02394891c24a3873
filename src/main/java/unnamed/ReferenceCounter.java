package unnamed;

/** Counts the holders of a resource and closes it when the last one lets go. */
public final class ReferenceCounter {
    public final Object lock = new Object();
    public final AutoCloseable resource;
    public long count = 1;
    public boolean closed;
    public Throwable failure;

    public ReferenceCounter(AutoCloseable resource) {
        this.resource = resource;
    }

    public final void onZeroReferences() {
        closed = true;
        try {
            resource.close();
        } catch (Exception e) {
            failure = e;
        }
    }
}
