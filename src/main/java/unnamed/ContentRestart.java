/*
 * Recomposes TagLabel by calling it again with the title, modifier, start and end slots, and the
 * flag masks captured when it first ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.TagLabel: composes it again with the same arguments. */
public final class ContentRestart implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ComposableFunction start;
    public final ComposableFunction end;
    public final int changed;
    public final int defaults;

    public ContentRestart(String title, Modifier modifier, ComposableFunction start, ComposableFunction end, int changed, int defaults, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in the changed mask before it is updated. The composer passed in is used in
        // place of the original one, and the second argument is ignored.
        ChatItemContent.TagLabel(title, modifier, start, end, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
