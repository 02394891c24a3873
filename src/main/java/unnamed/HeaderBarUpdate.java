/*
 * Holds the arguments of one TvComponents.HeaderBar call and, when invoked with a composer, calls
 * HeaderBar again with those arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.HeaderBar. */
public final class HeaderBarUpdate implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final boolean showBackground;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;

    public HeaderBarUpdate(String title, Modifier modifier, String subtitle, boolean showBackground, kotlin.jvm.functions.Function3 content, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.showBackground = showBackground;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Bit 0 is set in the stored changed mask before
        // ComposerUtils.updateChangedFlags adjusts it, and the composer argument is cast to
        // Composer, which fails for any other type.
        TvComponents.HeaderBar(title, modifier, subtitle, showBackground, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
