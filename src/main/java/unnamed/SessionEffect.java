package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect body of the track sheet: a new tab starts its list at the top. */
public final class SessionEffect implements Function2 {
    public final LazyListState listState;

    public SessionEffect(LazyListState listState, Continuation completion) {
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        listState.requestScrollToItem(0);
        return Unit.INSTANCE;
    }
}
