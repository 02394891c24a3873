/*
 * Composable row content for a toggle option: it always draws the icon badge and the title with
 * its subtitle, then the hint label and the check mark only when each applies. invoke receives the
 * row scope, the focus flag as a Boolean and the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.ToggleOption row: the icon, the title with its subtitle (up to
 * maxLines lines), the optional hint as a label, and a check mark on the selected option.
 */
public final class ToggleOptionContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final int maxLines;
    public final boolean selected;
    public final String hint;

    public ToggleOptionContent(ImageVector icon, String title, String subtitle, int maxLines, boolean selected, String hint) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.maxLines = maxLines;
        this.selected = selected;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        // The focus flag is handed to the badge, the title block and the hint label alike.
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, this.maxLines, composer, 0, 0);
        // The start and end calls run whether or not the hint is drawn, so the group stays
        // balanced in both cases; the check mark's group below works the same way.
        composer.startReplaceableGroup(-1400371641);
        // A null or empty hint draws nothing, while a hint of a single space still draws.
        if (this.hint != null && this.hint.length() > 0) {
            UiComponents.UpperCaseLabel(0, composer, this.hint, isFocused);
        }
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(-1400367215);
        if (this.selected) {
            // The check mark is 20 in size and drawn in the accent colour.
            IconPainter.icon(CommonUi.getCheckIcon(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20), ColorPalette.accent, composer, 432);
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
