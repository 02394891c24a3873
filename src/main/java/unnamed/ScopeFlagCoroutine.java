package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Calls handleFlag on the view model when the flag reads true at the moment the body runs. It
 * never suspends.
 */
public final class ScopeFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueHolder3 $flag;
    public final MainViewModel $scope;

    public ScopeFlagCoroutine(MainViewModel viewModel, ValueHolder3 valueHolder3, Continuation continuation) {
        super(2, continuation);
        this.$scope = viewModel;
        this.$flag = valueHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create and runs it at once, returning Unit.
        ScopeFlagCoroutine scopeFlagCoroutine = (ScopeFlagCoroutine) create((Provider) obj, (Continuation) obj2);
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
        ValueHolder3 valueHolder3 = this.$flag;
        Regex regex = ContentListScreens.yearInParensPattern;
        if (((Boolean) valueHolder3.getValue()).booleanValue()) {
            this.$scope.handleFlag();
        }
        return Unit.INSTANCE;
    }
}
