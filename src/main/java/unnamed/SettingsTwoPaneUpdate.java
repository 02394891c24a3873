/*
 * Holds every argument of one SettingsTwoPane call so the runtime can recompose that scope alone.
 * invoke ignores its second argument and calls SettingsTwoPane again with the stored values and
 * the new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SettingsPaneKt#SettingsTwoPane}: composes it again with the same arguments. */
public final class SettingsTwoPaneUpdate implements Function2 {
    private final MainViewModel viewModel;
    private final SettingsSection selected;
    private final SettingsSection active;
    private final Function1 onNavigate;
    private final Function0 onClose;
    /**
     * The changed mask of the first call, kept as stored and reused on each restart.
     */
    private final int changed;

    public SettingsTwoPaneUpdate(MainViewModel viewModel, SettingsSection selected, SettingsSection active, Function1 onNavigate,
            Function0 onClose, int changed) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.active = active;
        this.onNavigate = onNavigate;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The mask gets its forced-run bit 0 set before updateChangedFlags adapts it for the
        // callee.
        SettingsPaneKt.SettingsTwoPane(viewModel, selected, active, onNavigate, onClose, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
