/*
 * Composable row content for a toggle row: an icon badge, the title with its subtitle, then the
 * status indicator for the checked state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.ToggleRow: the icon, the title with its subtitle, and the switch
 * showing the checked state.
 */
public final class ToggleRowContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean checked;

    public ToggleRowContent(ImageVector icon, String title, String subtitle, boolean selected, boolean checked) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        // The title block gets a fixed 2 in the slot where ToggleOptionContent passes its
        // maxLines, and gets the same focus flag as the badge.
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, 2, composer, 0, 0);
        // Only the checked field feeds the indicator, which is drawn after the title block.
        UiComponents.StatusIndicator(0, composer, this.checked);
        return Unit.INSTANCE;
    }
}
