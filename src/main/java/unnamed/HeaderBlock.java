/*
 * Stores a changed mask, a kind and a modifier; when invoked, it passes the modifier and the
 * updated flags to UiComponents.SectionHeader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.SectionHeader: runs it again with the arguments it was last called with.
 */
public final class HeaderBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Modifier modifier;

    public HeaderBlock(int changed, int kind, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 16 reaches SectionHeader. Any other kind throws IllegalStateException naming
        // the value, after the flags have already been computed.
        if (kind != 16) {
            throw new IllegalStateException("HeaderBlock kind " + kind);
        }
        UiComponents.SectionHeader(modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
