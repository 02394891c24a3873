/*
 * Re-invokes ChatItemContent.InfoRow with the label, value and click callback it captured whenever
 * a composer calls it; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.InfoRow. */
public final class TextPairRestart implements Function2 {
    public final String label;
    public final String value;
    public final ActionCallback onClick;
    public final int changed;

    public TextPairRestart(String label, String value, ActionCallback onClick, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved changed mask before it goes through updateChangedFlags.
        ChatItemContent.InfoRow(label, value, onClick, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
