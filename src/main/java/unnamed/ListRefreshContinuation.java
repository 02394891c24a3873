/*
 * Scrolls the tab row's LazyListState to the highlighted tab index as a two-state coroutine: state
 * 0 starts the scroll, and state 1 handles the resume after the scroll has suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the bottom navigation, keyed on the highlighted tab and the focus flag: scrolls the tab
 * row so the highlighted tab is in view.
 */
public final class ListRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MutableState focused;
    private final LazyListState listState;
    private final MutableState highlighted;
    private int label;

    public ListRefreshContinuation(MutableState focused, LazyListState listState, MutableState highlighted, Continuation continuation) {
        super(2, continuation);
        this.focused = focused;
        this.listState = listState;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListRefreshContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ListRefreshContinuation(focused, listState, highlighted, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so if moveTo suspends, the resume enters case 1
                // instead of scrolling again.
                label = 1;
                // A negative highlighted index is clamped to the first tab; for example, -1
                // scrolls to 0.
                Object moved = LazyListState.moveTo(listState, Math.max(0, highlighted.getIntValue()), this);
                if (moved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Returning the suspension marker hands control back to the caller, and this
                    // object is resumed when the scroll finishes.
                    return moved;
                }
                break;
            case 1:
                // This is the resume after the scroll; a failed scroll rethrows here, and anything
                // else finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
