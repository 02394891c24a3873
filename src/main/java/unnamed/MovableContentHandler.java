/*
 * Operation that reads its inputs from four scope slots and releases the progress state in slot 2
 * on the state record in slot 1. It then reports that movable content state could not be resolved
 * and always ends by throwing NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class MovableContentHandler extends BaseOp {
    /**
     * Shared instance created with arguments 0, 4 and 1 for the base operation.
     */
    public static final MovableContentHandler INSTANCE = new MovableContentHandler(0, 4, 1);

    public MovableContentHandler(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override // unnamed.BaseOp
    public final void execute(OpScope opScope, OpWriter opWriter, ExecContext execContext, OpListener opListener, OpFrame opFrame) {
        ProgressState progressState = (ProgressState) opScope.get(2);
        ProgressState progressState2 = (ProgressState) opScope.get(3);
        StateRecord stateRecord = (StateRecord) opScope.get(1);
        ContentKey contentKey = (ContentKey) opScope.get(0);
        stateRecord.release(progressState);
        ErrorBuilder.report("Could not resolve state for movable content");
        throw new NoWhenBranchMatchedException();
    }
}
