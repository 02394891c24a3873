/*
 * Shared operation that looks up the Disposable in the scope's first object slot. If the
 * listener's table has an entry for it, the operation pops the pending stack into currentList and
 * removes that entry.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopHandler extends BaseOp {
    public static final StackPopHandler INSTANCE;

    static {
        StackPopHandler stackPopHandler = new StackPopHandler(0, 1, 1);
        INSTANCE = stackPopHandler;
    }

    public StackPopHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpScope scope, OpWriter output, ExecContext state, OpListener op, OpFrame stack) {
        Disposable disposable = (Disposable) scope.getObject(0);
        HashTable hashTable = op.entries;
        // With no table, or no entry for this disposable, nothing is popped or removed.
        if (hashTable == null || ((ScopeEntry) hashTable.get(disposable)) == null) {
            return;
        }
        ArrayList arrayList = op.pendingStack;
        if (arrayList != null) {
            // Expects a non-empty stack whenever the entry exists; an empty list makes remove(-1)
            // throw. A popped null leaves currentList unchanged.
            Object objRemove = arrayList.remove(arrayList.size() - 1);
            if (objRemove != null) {
                op.currentList = (PrimitiveList) objRemove;
            }
        }
        hashTable.remove(disposable);
    }
}
