/*
 * Runnable that defers one call on a TaskOwner: kind 0 flushes it, and any other kind refreshes it
 * with the argument false.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final TaskOwner target;

    public DeferredTask(TaskOwner taskOwner, int i) {
        this.kind = i;
        this.target = taskOwner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.flush();
                break;
            default:
                this.target.refresh(false);
                break;
        }
    }
}
