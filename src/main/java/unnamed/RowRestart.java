/*
 * The stored arguments of ChatItemContent.EditorRow are kept so that the row can be composed
 * again. Each invoke passes the composer it is handed and the stored defaults, with the stored
 * changed flags sent through ComposerUtils.updateChangedFlags after their lowest bit is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.EditorRow. */
public final class RowRestart implements Function2 {
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onKey;
    public final boolean highlighted;
    public final ComposableFunction content;
    public final int changed;
    public final int defaults;

    public RowRestart(ActionCallback onClick, Modifier modifier, kotlin.jvm.functions.Function1 onKey, boolean highlighted, ComposableFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.onKey = onKey;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored; only the stored changed value is used.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatItemContent.EditorRow(onClick, modifier, onKey, highlighted, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
