package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.CounterRow (kind 4): the icon, the title with its subtitle, and the
 * value between arrows (left and right step it, a click resets it).
 */
public final class CounterContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final String value;
    public final int kind;

    public CounterContent(ImageVector icon, String title, String subtitle, String value, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, 2, composer, 0, 0);
        UiComponents.UpperCaseLabel(0, composer, "\u2039 " + this.value + " \u203a", isFocused);
        return Unit.INSTANCE;
    }
}
