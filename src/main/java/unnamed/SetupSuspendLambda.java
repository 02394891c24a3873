package unnamed;

public final class SetupSuspendLambda extends SuspendBlock implements BinaryFunction {
    public final FlagState player;
    public final QueryState track;
    public final QueryState otherTrack;
    public final LongState handle;

    public SetupSuspendLambda(final FlagState player, final QueryState track, final QueryState otherTrack, final LongState handle, final SuspendContinuation continuation) {
        this.player = player;
        this.track = track;
        this.otherTrack = otherTrack;
        this.handle = handle;
        super(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetupSuspendLambda)this.create((SuspendContinuation)o2, o)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(final SuspendContinuation continuation, final Object o) {
        return (SuspendContinuation)new SetupSuspendLambda(this.player, this.track, this.otherTrack, this.handle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultChecks.checkResult(o);
        DeviceStatsScreen.setSelectedState(this.player, true);
        DeviceStatsScreen.setCounter(this.track.getInt() + 1, this.track);
        DeviceStatsScreen.setIndex(0, this.otherTrack);
        DeviceStatsScreen.setLongValue(this.handle, 0L);
        return UnitValue.INSTANCE;
    }
}
