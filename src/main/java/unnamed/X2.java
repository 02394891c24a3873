/*
 * Restart lambda for ModifierUtils.InfoRow. It keeps the label, value and changed flags of one
 * call and replays them, with bit 0 of the flags set, each time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.InfoRow with its arguments. */
public final class X2 implements Function2 {
    private final int changed;
    private final int kind;
    private final String label;
    private final String value;

    public X2(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModifierUtils.InfoRow(label, value, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
