/*
 * Reruns UiComponents.IconBadge with the icon, enabled flag and changed flags captured at
 * construction, whenever the composer invokes this object as a restart block. The second argument
 * is ignored and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.IconBadge: runs it again with the arguments it was last called with.
 */
public final class IconBadgeBlock implements Function2 {
    public final ImageVector icon;
    public final boolean enabled;
    public final int changed;
    public final int kind;

    public IconBadgeBlock(ImageVector icon, boolean enabled, int changed, int kind) {
        this.icon = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 1 is handled; any other kind fails when the block is invoked, not when it is
        // built.
        if (kind != 1) {
            throw new IllegalStateException("IconBadgeBlock kind " + kind);
        }
        UiComponents.IconBadge(icon, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
