package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Scrolls a lazy list so that item {@code index} is the first one shown (launched as a coroutine). */
public final class ComputeTask implements Function2 {
    public final LazyListState listState;
    public final int index;

    public ComputeTask(LazyListState listState, int index, Continuation continuation) {
        this.listState = listState;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return listState.scrollToItem(index, 0, (Continuation) continuation);
    }
}
