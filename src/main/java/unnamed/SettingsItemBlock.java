/*
 * Holds every argument of one SettingsItem call so that Compose can rerun just that call when its
 * state changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.SettingsItem: runs it again with the arguments it was last called with.
 */
public final class SettingsItemBlock implements Function2 {
    public final String title;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean dimmed;
    public final int changed;
    public final int defaultMask;

    public SettingsItemBlock(String title, ActionCallback onClick, Modifier modifier, String subtitle, ImageVector icon, boolean dimmed, int changed, int defaultMask) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.dimmed = dimmed;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The second argument is ignored; only the composer is used.
     */
    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // The saved changed flags get bit 0 set and pass through updateChangedFlags before the
        // rerun, while defaultMask goes through as saved, so parameters that used defaults keep
        // them.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.SettingsItem(flags, defaultMask, composer, onClick, icon, modifier, title, subtitle, dimmed);
        return Unit.INSTANCE;
    }
}
