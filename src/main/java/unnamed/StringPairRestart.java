/*
 * Re-runs CarrierSettingsUi.KeyValueRow with the label and value strings captured when it was last
 * called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of two-string composables: kind 1 CarrierSettingsUi.KeyValueRow(label, value). */
public final class StringPairRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final String first;
    public final String second;

    public StringPairRestart(int changed, int kind, String first, String second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only kind 1 is handled; any other kind throws.
        if (kind != 1) {
            throw new IllegalStateException("StringPairRestart kind " + kind);
        }
        // The saved changed flags get bit 0 set and go through updateChangedFlags before the call.
        CarrierSettingsUi.KeyValueRow(first, second, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
