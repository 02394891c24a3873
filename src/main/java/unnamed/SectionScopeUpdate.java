/*
 * Recomposes AccountScreenKt.SectionHeader with the captured content when its scope restarts, and
 * ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AccountScreenKt.SectionHeader (kind 1). */
public final class SectionScopeUpdate implements Function2 {
    public final ComposableFunction content;
    public final int changed;
    public final int kind;

    public SectionScopeUpdate(ComposableFunction content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 1 before updateChangedFlags forces the header to recompose rather than skip.
        AccountScreenKt.SectionHeader(content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
