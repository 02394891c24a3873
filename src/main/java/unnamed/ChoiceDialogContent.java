/*
 * Draws one choice row in three steps on the composer it receives: the icon badge, the title and
 * subtitle laid out in the row scope, then the selected option in an upper-case label between
 * arrows; all three take the focused flag given as the second argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.ChoiceDialog row: the icon, the title with its subtitle, and the
 * selected option between arrows (left and right step through the options).
 */
public final class ChoiceDialogContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final List options;
    public final int selectedIndex;

    public ChoiceDialogContent(ImageVector icon, String title, String subtitle, List options, int selectedIndex) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, 2, composer, 0, 0);
        // An index outside the list, such as 3 with three options or -1, shows empty text between
        // the arrows instead of throwing; a null option prints as "null".
        String option = this.selectedIndex >= 0 && this.selectedIndex < this.options.size()
                ? String.valueOf(this.options.get(this.selectedIndex)) : "";
        UiComponents.UpperCaseLabel(0, composer, "\u2039 " + option + " \u203a", isFocused);
        return Unit.INSTANCE;
    }
}
