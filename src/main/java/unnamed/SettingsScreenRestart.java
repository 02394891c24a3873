/*
 * Holds every argument of one SettingsScreen call so the runtime can recompose just that scope.
 * invoke takes the composer, ignores its second argument and calls SettingsScreen again with the
 * stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SettingsPaneKt#SettingsScreen}: composes it again with the same arguments. */
public final class SettingsScreenRestart implements Function2 {
    private final MainViewModel viewModel;
    private final SettingsSection selected;
    private final SettingsSection active;
    private final FocusRequester pulseAlpha;
    private final Function1 onNavigate;
    private final Modifier modifier;
    /**
     * The changed mask from the first call. Each restart reuses it as it was stored and never
     * updates it.
     */
    private final int changed;

    public SettingsScreenRestart(MainViewModel viewModel, SettingsSection selected, SettingsSection active, FocusRequester pulseAlpha,
            Function1 onNavigate, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.active = active;
        this.pulseAlpha = pulseAlpha;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing 1 sets bit 0 of the mask, the forced-run bit of Compose restart calls, and
        // updateChangedFlags adapts the result for the callee.
        SettingsPaneKt.SettingsScreen(viewModel, selected, active, pulseAlpha, onNavigate, modifier, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
