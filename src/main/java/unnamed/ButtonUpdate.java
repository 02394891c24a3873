/*
 * Holds every argument of one keyButton call so that, when it is invoked with a composer, it runs
 * that call again. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#keyButton}. */
public final class ButtonUpdate implements Function2 {
    private final Modifier modifier;
    private final String label;
    private final ImageVector icon;
    private final boolean highlighted;
    private final FocusRequester focus;
    private final ActionCallback onClick;
    private final int changed;
    private final int defaults;

    public ButtonUpdate(Modifier modifier, String label, ImageVector icon, boolean highlighted, FocusRequester focus, ActionCallback onClick,
            int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.highlighted = highlighted;
        this.focus = focus;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 0 set and go through ComposerUtils.updateChangedFlags
        // before the call. Modifier, label, icon, highlight, focus, click and defaults pass
        // through as captured.
        SearchUiKt.keyButton(modifier, label, icon, highlighted, focus, onClick, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
