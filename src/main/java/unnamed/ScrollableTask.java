package unnamed;

/** A scroll step posted to run on the next frame; execute runs it. */
public final class ScrollableTask {
    public final Runnable step;

    public ScrollableTask(Runnable step) {
        this.step = step;
    }

    public final void execute() {
        step.run();
    }
}
