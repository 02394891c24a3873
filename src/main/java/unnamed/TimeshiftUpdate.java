/*
 * Each invoke calls MiscHelpers.TimeshiftControls again with the stored player, programme, window,
 * modifier and elapsed time. Only the composer and a mask derived from the stored flags are new.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of MiscHelpers.TimeshiftControls: composes it again with the captured arguments. */
public final class TimeshiftUpdate implements Function2 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final EpgProgram program;
    public final long window;
    public final Modifier modifier;
    public final long elapsedMillis;
    public final int flags;

    public TimeshiftUpdate(androidx.media3.exoplayer.ExoPlayer player, EpgProgram program, long window, Modifier modifier, long elapsedMillis, int flags) {
        this.player = player;
        this.program = program;
        this.window = window;
        this.modifier = modifier;
        this.elapsedMillis = elapsedMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags | 1 sets the lowest bit of the captured mask before updateChangedFlags.
        MiscHelpers.TimeshiftControls(player, program, window, modifier, elapsedMillis, (Composer) composer, ComposerUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
