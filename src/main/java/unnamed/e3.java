/*
 * Restart lambda for ModifierUtils.SourceChooser. It replays the call with the three stored
 * callbacks, the code string and the changed flags, bit 0 set, whenever it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.SourceChooser with its arguments. */
public final class e3 implements Function2 {
    private final ActionCallback onFirst;
    private final ActionCallback onSecond;
    private final ActionCallback onWebSync;
    private final String code;
    private final int changed;
    private final int kind;

    public e3(ActionCallback onFirst, ActionCallback onSecond, ActionCallback onWebSync, String code, int changed, int kind) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onWebSync = onWebSync;
        this.code = code;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // onFirst, onSecond and onWebSync go to SourceChooser in the order the constructor
        // received them.
        ModifierUtils.SourceChooser(onFirst, onSecond, onWebSync, code, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
