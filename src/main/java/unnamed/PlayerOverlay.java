/*
 * Composable lambda that replays one StringResources.TimeshiftControls call: it captures the
 * player, program, position, modifier and timeout, and each invoke passes them along with the
 * supplied Composer.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlay implements Function2 {
    public final ExoPlayer player;
    public final EpgProgram program;
    public final long position;
    public final Modifier modifier;
    public final long timeout;


    public PlayerOverlay(ExoPlayer player, EpgProgram program, long position, Modifier modifier, long timeout, int i) {
        this.player = player;
        this.program = program;
        this.position = position;
        this.modifier = modifier;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The caller's change mask is only checked to be an Integer; the flags forwarded are
        // computed from the constant 1.
        int changed = ComposeUtils.updateChangedFlags(1);
        ExoPlayer exoPlayer = this.player;
        Modifier mod = this.modifier;
        long delay = this.timeout;
        StringResources.TimeshiftControls(exoPlayer, program, position, mod, delay, composer, changed);
        return Unit.INSTANCE;
    }
}
