/*
 * Stores the nine arguments of one ChannelScreens.ChannelRow call and its changed bits. On invoke
 * it replays that call on the given Composer, ignores the second argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ChannelScreens.ChannelRow with the arguments it was last called with. */
public final class ChannelRowRestart implements Function2 {
    private final Channel channel;
    private final EpgProgram program;
    /**
     * Captured once, so a replayed row gets this same instant, not a new reading.
     */
    private final long nowMillis;
    private final boolean isCurrent;
    private final boolean isFavorite;
    private final String fallbackText;
    private final ActionCallback onClick;
    private final ActionCallback onLongClick;
    private final Modifier modifier;
    private final int changedFlags;

    public ChannelRowRestart(Channel channel, EpgProgram program, long nowMillis, boolean isCurrent, boolean isFavorite, String fallbackText, ActionCallback onClick, ActionCallback onLongClick, Modifier modifier, int changedFlags) {
        this.channel = channel;
        this.program = program;
        this.nowMillis = nowMillis;
        this.isCurrent = isCurrent;
        this.isFavorite = isFavorite;
        this.fallbackText = fallbackText;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit is ORed into the stored flags on every replay, leaving the field itself as
        // first given.
        ChannelScreens.ChannelRow(channel, program, nowMillis, isCurrent, isFavorite, fallbackText, onClick, onLongClick, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
