package unnamed;

/** Whether the activity has reported itself fully drawn. */
public final class DrawReporter {
    public final Object lock = new Object();
    public boolean reported;

    public final void reportFullyDrawn() {
        synchronized (lock) {
            reported = true;
        }
    }
}
