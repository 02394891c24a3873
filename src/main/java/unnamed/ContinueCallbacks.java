package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the continue-watching grid: kind 1 opens an item (resuming it in continue mode),
 * kind 2 picks the item's long-press action (removal in continue mode, the actions dialog else).
 */
public final class ContinueCallbacks implements Function1 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final boolean continueMode;

    public ContinueCallbacks(int kind, Object first, Object second, boolean continueMode) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.continueMode = continueMode;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 1) {
            if (this.continueMode) {
                ViewModelJobs.resumeFromSaved((MainViewModel) this.first, (Channel) item);
            } else {
                ((Function1) this.second).invoke(item);
            }
        } else {
            ((MutableState) (this.continueMode ? this.first : this.second)).setValue(item);
        }
        return Unit.INSTANCE;
    }
}
