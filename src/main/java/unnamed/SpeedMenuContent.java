package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The sleep-timer menu's body (DeviceStatsScreen.renderSpeedMenu): its title, then one row per
 * offered number of minutes ("Desactivado" for 0, else "N min"), the current one checked and
 * holding the focus requester (the first row when the current value is not offered). OK on a row
 * calls onSelect with its minutes.
 */
public final class SpeedMenuContent implements Function3 {
    private final List options;
    private final int current;
    private final FocusRequester focusRequester;
    private final Function1 onSelect;

    public SpeedMenuContent(List options, int current, FocusRequester focusRequester, Function1 onSelect) {
        this.options = options;
        this.current = current;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        ContentListParts.line(StringResources.stringResource(R.string.settings_sleep_timer_title, composer), ColorPalette.TEXT_PRIMARY,
                ContentListParts.theme(composer).titleMedium, FontWeights.SEMI_BOLD, Paddings.padding(EmptyModifier.INSTANCE, 4, 8), composer);
        boolean currentOffered = this.options.contains(this.current);
        for (int i = 0; i < this.options.size(); i++) {
            int minutes = ((Number) this.options.get(i)).intValue();
            boolean checked = minutes == this.current;
            final String label = minutes <= 0 ? StringResources.stringResource(R.string.value_off, composer)
                    : StringResources.formattedStringResource(R.string.value_minutes_fmt, new Object[]{minutes}, composer);
            final ActionCallback onClick = ContentListParts.opener(this.onSelect, minutes);
            composer.startReplaceGroup(-1508457203 - i);
            Modifier holder = checked || (!currentOffered && i == 0)
                    ? FocusModifiers.focusRequester(EmptyModifier.INSTANCE, this.focusRequester) : EmptyModifier.INSTANCE;
            final boolean rowChecked = checked;
            ScreenParts.box(holder, Alignments.topStart, composer, new Runnable() {
                @Override
                public void run() {
                    ContentListScreens.ActionRow(label, rowChecked, onClick, null, composer, 0, 8);
                }
            });
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
