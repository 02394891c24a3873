package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.SettingsItem row: the icon, then the title with its subtitle taking
 * the rest of the row; both light up while the row is focused.
 */
public final class SettingsItemRowContent implements Function4 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean dimmed;

    public SettingsItemRowContent(ImageVector icon, String title, String subtitle, boolean dimmed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.dimmed = dimmed;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.IconBadge(this.icon, isFocused, composer, 0);
        UiComponents.LabeledValue((RowScope) scope, this.title, this.subtitle, isFocused, 2, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
