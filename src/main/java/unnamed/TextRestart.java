/*
 * Re-runs ChatItemContent.Badge with the captured text when called with a composer; the second
 * argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.Badge. */
public final class TextRestart implements Function2 {
    public final String text;
    public final int changed;

    public TextRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved changed mask gets bit 0 set before updateChangedFlags.
        ChatItemContent.Badge(text, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
