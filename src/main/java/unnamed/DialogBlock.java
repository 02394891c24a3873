/*
 * Captures the arguments of either UiComponents.TextInputDialog or UiComponents.ToggleRow, and
 * invoke calls that composable again with them. Each constructor fills only its own composable's
 * fields and sets the rest to null or false, so fields of the other form never carry data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two UiComponents composables, told apart by the constructor used: the text
 * input dialog (TextInputDialog) and the checked row (ToggleRow). It runs the composable again with
 * the arguments it was last called with.
 */
public final class DialogBlock implements Function2 {
    /**
     * Set only by the constructor used: false for the dialog form, true for the row form. Invoke
     * branches on this field alone.
     */
    private final boolean toggleRow;
    public final String title;
    public final String initial;
    public final Function1 onConfirm;
    public final ActionCallback onDismiss;
    public final String hint;
    public final boolean masked;
    public final boolean numeric;
    public final boolean autoFocus;
    public final boolean checked;
    public final ActionCallback onToggle;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean selected;
    public final boolean inactive;
    public final int changed;
    /**
     * Passed to the callee unchanged, unlike changed, which gains its lowest bit in invoke.
     */
    public final int defaultMask;

    public DialogBlock(String title, String initial, Function1 onConfirm, ActionCallback onDismiss, String hint, boolean masked,
            boolean numeric, boolean autoFocus, int changed, int defaultMask) {
        // In the dialog form, title, initial, the two callbacks, hint and the three booleans are
        // kept, and every row-only field stays empty.
        this.toggleRow = false;
        this.title = title;
        this.initial = initial;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.hint = hint;
        this.masked = masked;
        this.numeric = numeric;
        this.autoFocus = autoFocus;
        this.checked = false;
        this.onToggle = null;
        this.modifier = null;
        this.subtitle = null;
        this.icon = null;
        this.selected = false;
        this.inactive = false;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public DialogBlock(String title, boolean checked, ActionCallback onToggle, Modifier modifier, String subtitle, ImageVector icon,
            boolean selected, boolean inactive, int changed, int defaultMask) {
        // In the row form, title is the only text field shared with the dialog form; initial,
        // onConfirm, onDismiss and hint are null, and masked, numeric and autoFocus are false.
        this.toggleRow = true;
        this.title = title;
        this.initial = null;
        this.onConfirm = null;
        this.onDismiss = null;
        this.hint = null;
        this.masked = false;
        this.numeric = false;
        this.autoFocus = false;
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selected = selected;
        this.inactive = inactive;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Both branches get the same flags, built from changed with its lowest bit set through
        // ComposerUtils.updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        if (toggleRow) {
            UiComponents.ToggleRow(title, checked, onToggle, modifier, subtitle, icon, selected, inactive, composer, flags, defaultMask);
        } else {
            // The arguments go in this class's constructor order, with masked before numeric.
            UiComponents.TextInputDialog(title, initial, onConfirm, onDismiss, hint, masked, numeric, autoFocus, composer, flags,
                    defaultMask);
        }
        return Unit.INSTANCE;
    }
}
