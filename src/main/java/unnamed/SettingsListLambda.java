/*
 * Draws the reminder lead-time row and moves its value on each click. The shown value lives in
 * remembered state, seeded from TimePreferences on the first composition. Each click writes the
 * next option to the preferences and to that state, so the row updates at once.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * Kind 1: the reminders screen's lead-time row: how many minutes before a programme its reminder
 * fires; a click moves to the next of {@code options} (minutes).
 */
public final class SettingsListLambda implements ComposeLambda {
    public final int kind;
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final List options;

    public SettingsListLambda(int kind, MainViewModel viewModel, SettingsStore settings, List options) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        // A new TimePreferences is built on every composition, and the click uses the one from the
        // composition that created it.
        final TimePreferences timing = new TimePreferences(context);
        composer.startReplaceableGroup(-417329851);
        Object remembered = composer.rememberedValue();
        // The state is seeded only once, so a lead time changed elsewhere is not picked up while
        // this state stays remembered.
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Integer.valueOf(timing.getLeadMinutes()));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup(false);
        final MutableState shown = (MutableState) remembered;
        final List choices = this.options;
        ActionCallback next = () -> {
            int current = ((Number) shown.getValue()).intValue();
            int index = choices.indexOf(current);
            // A value that is unknown or last wraps to the first option. With options 5, 10, 15, a
            // current 10 gives 15, while 15 or 7 gives 5. An empty list makes get(0) throw.
            int value = ((Number) choices.get(index < 0 || index + 1 >= choices.size() ? 0 : index + 1)).intValue();
            timing.setLeadMinutes(value);
            shown.setValue(value);
            return Unit.INSTANCE;
        };
        SettingsRows.valueRow(MiscHelpers.stringResource(R.string.settings_reminders_title, composer), next, null,
                MiscHelpers.stringResource(R.string.settings_reminders_desc, composer), shown.getValue() + " min",
                MaterialIcons.get("Filled.Timer"), false, false, false, 1, composer, 0, 964);
        return Unit.INSTANCE;
    }
}
