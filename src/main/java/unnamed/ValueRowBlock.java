package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ValueRow: runs it again with the arguments it was last called with.
 */
public final class ValueRowBlock implements Function2 {
    public final String title;
    public final String value;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean dimmed;
    public final int changed;
    public final int defaultMask;

    public ValueRowBlock(String title, String value, ActionCallback onClick, Modifier modifier, String subtitle, ImageVector icon, boolean dimmed, int changed, int defaultMask) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.dimmed = dimmed;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.ValueRow(title, value, onClick, modifier, subtitle, icon, dimmed, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
