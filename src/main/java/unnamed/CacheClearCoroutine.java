/*
 * A coroutine body whose only work is to call markStopped on the captured GatedDensity. invoke
 * builds a fresh instance through create for each call and runs it once with Unit, so one object
 * can be launched repeatedly without sharing continuation state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GatedDensity cache;

    public CacheClearCoroutine(GatedDensity cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Provider scope = (Provider) p1;
        CacheClearCoroutine coroutine = (CacheClearCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so invoke returns Unit whenever it returns
        // normally.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p2, Continuation p1) {
        return new CacheClearCoroutine(this.cache, p1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.cache.markStopped();
        return Unit.INSTANCE;
    }
}
