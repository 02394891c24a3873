/*
 * Two-argument suspend lambda over four MutableState holders. Each time it runs, it marks player
 * as selected, adds one to track's int, sets otherTrack to 0 and sets handle's long to 0 through
 * DeviceStatsScreen helpers, then completes with Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState player;
    public final MutableState track;
    public final MutableState otherTrack;
    public final MutableState handle;

    public SetupSuspendLambda(final MutableState player, final MutableState track, final MutableState otherTrack, final MutableState handle, final Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.track = track;
        this.otherTrack = otherTrack;
        this.handle = handle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh copy bound to the given continuation and runs it; create
        // ignores the first argument.
        return ((SetupSuspendLambda)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation)new SetupSuspendLambda(this.player, this.track, this.otherTrack, this.handle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if resumed with a failure result, before any state is touched.
        ResultKt.throwOnFailure(o);
        DeviceStatsScreen.setSelectedState(this.player, true);
        // Reads the current value and writes it back plus one, so 4 becomes 5 and
        // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        DeviceStatsScreen.setCounter(this.track.getInt() + 1, this.track);
        DeviceStatsScreen.setIndex(0, this.otherTrack);
        DeviceStatsScreen.setLongValue(this.handle, 0L);
        return Unit.INSTANCE;
    }
}
