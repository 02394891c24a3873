package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * When a list shows its last items, asks the view model for the next page: the end effect of the
 * channel grid and the poster library, through their subclasses (the channel list's own is the first
 * commit's ScopeFlagCoroutine, which does the same).
 */
public class ListEndEffect extends SuspendLambda implements SuspendCallback2 {
    protected final MainViewModel viewModel;
    protected final MutableState atEnd;

    public ListEndEffect(MainViewModel viewModel, MutableState atEnd, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.atEnd = atEnd;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListEndEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    /** A fresh effect of the same kind for {@code completion}. */
    protected ListEndEffect copy(Continuation completion) {
        return new ListEndEffect(this.viewModel, this.atEnd, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.atEnd.getValue()).booleanValue()) {
            this.viewModel.loadMore();
        }
        return Unit.INSTANCE;
    }
}
