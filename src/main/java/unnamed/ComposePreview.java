/*
 * Compose restart lambda that renders one of three composables driven by the stored boolean: kind
 * 0 the toggle subtitle, kind 1 the status icon, and every other kind the status indicator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposePreview implements Function2 {
    public final int kind;
    public final boolean enabled;

    /**
     * The first int is not stored; kind comes from the second argument.
     */
    public ComposePreview(int i, int i2, boolean z) {
        this.kind = i2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is cast only to check its type, and each branch rebuilds
                // its changed flags from 1 before passing the enabled flag on.
                ChatItemContent.ToggleSubtitle(ComposerUtils.updateChangedFlags(1), composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatItemContent.StatusIcon(ComposerUtils.updateChangedFlags(1), composer2, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponents.StatusIndicator(ComposerUtils.updateChangedFlags(1), composer3, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
