package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderTask implements Function2 {
    public final Fetcher fetcher;
    public final Modifier scope;
    public final Source source;
    public final Insets3 sink;
    public final LockState lock;
    public final GateState gate;
    public final ClockSource clock;
    public final boolean enabled;
    public final Snapshot policy;
    public final Function1 key;
    public final int flags;

    public RenderTask(
            Fetcher fetcher,
            Modifier scope,
            Source source,
            Insets3 sink,
            LockState lock,
            GateState gate,
            ClockSource clock,
            boolean enabled,
            Snapshot policy,
            Function1 key,
            int flags
    ) {
        this.fetcher = fetcher;
        this.scope = scope;
        this.source = source;
        this.sink = sink;
        this.lock = lock;
        this.gate = gate;
        this.clock = clock;
        this.enabled = enabled;
        this.policy = policy;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).getClass();
        int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        Fetcher fetcher = this.fetcher;
        Modifier scope = this.scope;
        Source source = this.source;
        Insets3 sink = this.sink;
        LockState lock = this.lock;
        GateState gate = this.gate;
        ClockSource clock = this.clock;
        boolean enabled = this.enabled;
        Snapshot policy = this.policy;
        Function1 key = this.key;
        MiscHelpers.PlayerOverlay(fetcher, scope, source, sink, lock, gate, clock, enabled, policy, key, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
