/*
 * A three-argument composable that ignores its scope and composes the captured content with
 * changed flags 0, unless the call can be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 1: the flow row content of AccountScreenKt.SectionHeader, which composes the section's buttons. */
public final class SectionContent implements Function3 {
    public final ComposableFunction content;
    public final int kind;

    public SectionContent(ComposableFunction content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the flags masked by 17 equal 16 and the composer may skip, the group is skipped
        // instead of composing the content.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
