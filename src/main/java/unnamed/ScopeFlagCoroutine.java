package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Asks the view model for the next page (loadMore) when the list's end flag reads true at the
 * moment the body runs (the channel list's end effect, ContentListScreens). It
 * never suspends.
 */
public final class ScopeFlagCoroutine extends SuspendLambda implements SuspendCallback2 {
    public final MutableState $flag;
    public final MainViewModel $scope;

    public ScopeFlagCoroutine(MainViewModel viewModel, MutableState valueHolder3, Continuation continuation) {
        super(2, continuation);
        this.$scope = viewModel;
        this.$flag = valueHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create and runs it at once, returning Unit.
        ScopeFlagCoroutine scopeFlagCoroutine = (ScopeFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scopeFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopeFlagCoroutine(this.$scope, this.$flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(obj);
        MutableState valueHolder3 = this.$flag;
        Regex regex = ContentListScreens.YEAR_PATTERN;
        if (((Boolean) valueHolder3.getValue()).booleanValue()) {
            this.$scope.loadMore();
        }
        return Unit.INSTANCE;
    }
}
