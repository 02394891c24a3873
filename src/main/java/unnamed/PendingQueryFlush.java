/*
 * Runs as a coroutine body that consumes a pending query held by MainViewModel. When
 * owner.pendingQuery holds text, the text is handed to setTextAndIncrement with the repository and
 * query states and then cleared, so each pending value is applied at most once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PendingQueryFlush extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel owner;
    public final MutableState query;
    public final MutableState repository;

    /**
     * The constructor takes repository before query; create keeps this order when it copies the
     * lambda.
     */
    public PendingQueryFlush(MainViewModel owner, MutableState repository, MutableState query,
            Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PendingQueryFlush) create((Provider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState repository = this.repository;
        MutableState queryState = this.query;
        return new PendingQueryFlush(this.owner, repository, queryState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any state is read.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState2 = this.owner.pendingQuery;
        String str = (String) mutableState2.getValue();
        if (str != null) {
            DeviceStatsScreen.setTextAndIncrement(this.repository, this.query, str);
            // Cleared only after the text is applied, so a throw from setTextAndIncrement leaves
            // the query pending.
            mutableState2.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
