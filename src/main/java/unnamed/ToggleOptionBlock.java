/*
 * Re-runs UiComponents.ToggleOption with every value held from its last call; invoke adds only the
 * composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ToggleOption: runs it again with the arguments it was last called with.
 */
public final class ToggleOptionBlock implements Function2 {
    public final String title;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final String hint;
    public final ImageVector icon;
    public final boolean highlighted;
    public final boolean selected;
    public final boolean inactive;
    public final int maxLines;
    /**
     * Changed flags of the captured call; invoke ORs in 1 before ComposerUtils.updateChangedFlags,
     * so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;
    /**
     * Given back untouched as ToggleOption's last argument, after the updated flags.
     */
    public final int defaultMask;

    public ToggleOptionBlock(String title, ActionCallback onClick, Modifier modifier, String subtitle, String hint, ImageVector icon, boolean highlighted, boolean selected, boolean inactive, int maxLines, int changed, int defaultMask) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.hint = hint;
        this.icon = icon;
        this.highlighted = highlighted;
        this.selected = selected;
        this.inactive = inactive;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // The arguments go in field order, so a field added or moved must be matched in the
        // fields, the constructor and this call together.
        UiComponents.ToggleOption(title, onClick, modifier, subtitle, hint, icon, highlighted, selected, inactive, maxLines, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
