/*
 * Restart lambda for ModifierUtils.ScreenFrame. It replays the call with the stored content and
 * changed flags, bit 0 set, whenever it is invoked with a composer, and it ignores the second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.ScreenFrame with its content. */
public final class d3 implements Function2 {
    private final ComposableFunction content;
    private final int changed;
    private final int kind;

    public d3(ComposableFunction content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModifierUtils.ScreenFrame(content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
