/*
 * Captures all nine arguments of one UiComponents.ChoiceDialog call and, when invoked with a
 * composer, calls it again with them; the second argument is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ChoiceDialog: runs it again with the arguments it was last called with.
 */
public final class ChoiceDialogBlock implements Function2 {
    public final String title;
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector icon;
    public final int changed;
    /**
     * Passed to ChoiceDialog exactly as captured, unlike changed, which gets bit 0 set and is
     * reworked by updateChangedFlags on each replay.
     */
    public final int defaultMask;

    public ChoiceDialogBlock(String title, List options, int selectedIndex, Function1 onSelect, Modifier modifier, String subtitle, ImageVector icon, int changed, int defaultMask) {
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Only the changed flags are transformed here; title, options, selected index, callback,
        // modifier, subtitle and icon reach ChoiceDialog unchanged, so a replay shows the same
        // selection as the call it copies.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.ChoiceDialog(title, options, selectedIndex, onSelect, modifier, subtitle, icon, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
