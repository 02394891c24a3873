package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.ValueRow: the icon, the title with its subtitle, and the current value
 * as a label at the end of the row.
 */
public final class ValueRowContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean dimmed;
    public final String value;

    public ValueRowContent(ImageVector icon, String title, String subtitle, boolean dimmed, String value) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.dimmed = dimmed;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, 2, composer, 0, 0);
        UiComponents.UpperCaseLabel(0, composer, this.value, isFocused);
        return Unit.INSTANCE;
    }
}
