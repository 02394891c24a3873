/*
 * Re-runs ChatItemContent.StatusChip with the text, colour and dot flag it captured, on the
 * composer passed as the first argument; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.StatusChip. */
public final class ChipStateRestart implements Function2 {
    public final String text;
    public final long color;
    public final boolean withDot;
    public final int changed;

    public ChipStateRestart(String text, long color, boolean withDot, int changed) {
        this.text = text;
        this.color = color;
        this.withDot = withDot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured changed flags before updateChangedFlags reworks them for
        // the new call.
        ChatItemContent.StatusChip(text, color, withDot, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
