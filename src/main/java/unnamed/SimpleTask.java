/*
 * Wraps a Presenter in a no-argument callback whose invoke always calls refresh and returns Unit.
 * kind selects a branch, but every branch does the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleTask implements ActionCallback {
    public final int kind;
    public final Presenter target;

    public SimpleTask(Presenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.refresh();
                return Unit.INSTANCE;
            case 1:
                this.target.refresh();
                return Unit.INSTANCE;
            default:
                this.target.refresh();
                return Unit.INSTANCE;
        }
    }
}
