package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A context menu's selection action run in the field's scope: 1 cut, 2 copy (selection kept collapsed), 3 paste. */
public final class SelectionActionTask implements Function2 {
    public final SelectionManager manager;
    public final int kind;

    public SelectionActionTask(SelectionManager manager, Continuation continuation, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            manager.cut();
        } else if (kind == 2) {
            manager.copy(true);
        } else {
            manager.paste();
        }
        return Unit.INSTANCE;
    }
}
