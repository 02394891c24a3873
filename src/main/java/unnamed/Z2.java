/*
 * Restart lambda for ModifierUtils.KeyHint. It replays the stored key and description with the
 * stored changed flags, bit 0 set, each time it is invoked with a composer, and it ignores the
 * second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.KeyHint with its arguments. */
public final class Z2 implements Function2 {
    private final int changed;
    private final int kind;
    private final String key;
    private final String description;

    public Z2(int changed, int kind, String key, String description) {
        this.changed = changed;
        this.kind = kind;
        this.key = key;
        this.description = description;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModifierUtils.KeyHint(key, description, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
