package unnamed;

/** An action posted for later; execute runs it. */
public final class ScheduledAction {
    public final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public final void execute() {
        action.run();
    }
}
