/*
 * Keeps the arguments of one TextButton call and, when invoked with a composer, runs that call
 * again with them, setting bit 0 of the stored changed flags first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AccountScreenKt.TextButton (kind 4). */
public final class TextButtonScopeUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;
    public final ActionCallback onClick;

    public TextButtonScopeUpdate(int changed, int kind, String text, ActionCallback onClick) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument and kind are not used.
        AccountScreenKt.TextButton(text, onClick, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
