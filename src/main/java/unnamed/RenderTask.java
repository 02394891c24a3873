/*
 * Holds the arguments of one MiscHelpers.PlayerOverlay call and makes that call again each time it
 * is invoked as a Function2 with a composer. The stored values pass through unchanged, so every
 * call sees the same inputs; only the changed flags are recomputed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderTask implements Function2 {
    public final GridCells fetcher;
    public final Modifier scope;
    public final LazyListState source;
    public final PaddingValues sink;
    public final VerticalArrangement lock;
    public final HorizontalArrangement gate;
    public final Object clock;
    public final boolean enabled;
    public final Object policy;
    public final Function1 key;
    public final int flags;

    public RenderTask(
            GridCells fetcher,
            Modifier scope,
            LazyListState source,
            PaddingValues sink,
            VerticalArrangement lock,
            HorizontalArrangement gate,
            Object clock,
            boolean enabled,
            Object policy,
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
        // The stored flags get bit 1 set and pass through updateChangedFlags, and the result
        // replaces them in the call.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        // Fields are read into locals and passed in declaration order, which has to match
        // PlayerOverlay's parameter order, because the field names do not describe the values.
        GridCells fetcher = this.fetcher;
        Modifier scope = this.scope;
        LazyListState source = this.source;
        PaddingValues sink = this.sink;
        VerticalArrangement lock = this.lock;
        HorizontalArrangement gate = this.gate;
        Object clock = this.clock;
        boolean enabled = this.enabled;
        Object policy = this.policy;
        Function1 key = this.key;
        MiscHelpers.PlayerOverlay(fetcher, scope, source, sink, lock, gate, clock, enabled, policy, key, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
