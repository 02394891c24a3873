/*
 * A coroutine body that calls onLoadMore once if the shared atEnd state reads true when it runs.
 * invoke builds a fresh copy through create with the given continuation and runs invokeSuspend
 * directly. The body never suspends, so all its work finishes within that call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** When the grid reached its end, asks for more items (keyed on the end flag and the item count). */
public final class ScrollEndEffect extends SuspendLambda implements SuspendCallback2 {
    private final ActionCallback onLoadMore;
    private final MutableState atEnd;

    public ScrollEndEffect(ActionCallback onLoadMore, MutableState atEnd, Continuation continuation) {
        super(2, continuation);
        this.onLoadMore = onLoadMore;
        this.atEnd = atEnd;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollEndEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScrollEndEffect(this.onLoadMore, this.atEnd, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // atEnd is read when the body runs, not when it is created, so a state that went back to
        // false by then loads nothing.
        if (((Boolean) this.atEnd.getValue()).booleanValue()) {
            this.onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
