/*
 * A coroutine body that installs a new override map on the view model's ChannelRepository, clears
 * its program cache and then bumps a change counter. invoke builds a fresh instance through create
 * and runs invokeSuspend directly on the calling thread, returning Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SettingsMapUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel settings;
    public final Map dyn;
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final ChannelRepository repo = settings.channelRepository;
        final Map dyn = this.dyn;
        repo.getClass();
        Checks.checkNotNullParameter(dyn, "m");
        // The map is stored by reference, so later changes to dyn are visible to the repository.
        repo.overrides = dyn;
        // Cached programs built with the old overrides are dropped; the clear holds the cache's
        // own monitor.
        synchronized (repo.programCache) { repo.programCache.clear(); }
        // The counter is bumped last, so anything reacting to it reads the new overrides and an
        // empty cache.
        repo.changeTracker.setIntValue(repo.changeTracker.getIntValue() + 1);
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsMapUpdate(settings, dyn, continuation);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Provider provider = (Provider) p1;
        // The provider goes to create but is not stored; the new instance keeps only settings and
        // dyn.
        SettingsMapUpdate update = (SettingsMapUpdate) create(provider, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }
    public SettingsMapUpdate(MainViewModel settings, Map dyn, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.dyn = dyn;
    }
}
