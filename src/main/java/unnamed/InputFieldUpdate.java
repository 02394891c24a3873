/*
 * Replays a composable call with stored arguments when the composer restarts it. The kind field
 * picks the target: 8 calls promoCodeField with the value, callback and dismiss action, and any
 * other kind calls InputField with all its arguments and defaults. Both targets receive the
 * recorded changed flags with the low bit set, passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.InputField, or (kind 8) of PaywallComponents.promoCodeField. */
public final class InputFieldUpdate implements Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final FocusRequester border;
    public final KeyboardOptions keyboardOptions;
    public final int changed;
    public final int defaults;
    /** promoCodeField form only (kind 8): its dismiss action; null for InputField. */
    public final ActionCallback onDismiss;
    /**
     * Only the value 8 is tested. The first constructor fixes it at 0, and the second stores
     * whatever the caller passes.
     */
    public final int kind;

    /**
     * InputField form: kind 0 and no dismiss action, so invoke always takes the InputField branch.
     */
    public InputFieldUpdate(String value, kotlin.jvm.functions.Function1 onValueChange, String label, Modifier modifier, FocusRequester border, KeyboardOptions keyboardOptions, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.border = border;
        this.keyboardOptions = keyboardOptions;
        this.changed = changed;
        this.defaults = defaults;
        this.onDismiss = null;
        this.kind = 0;
    }

    /** PaywallComponents.promoCodeField(message, onCode, onDismiss): kind 8. */
    public InputFieldUpdate(String message, kotlin.jvm.functions.Function1 onCode, ActionCallback onDismiss, int changed, int kind) {
        this.value = message;
        this.onValueChange = onCode;
        this.label = null;
        this.modifier = null;
        this.border = null;
        this.keyboardOptions = null;
        this.changed = changed;
        this.defaults = 0;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind == 8) {
            // label, modifier, border, keyboardOptions and defaults are not passed on this path,
            // so their null or zero values from the second constructor are never read.
            PaywallComponents.promoCodeField(value, onValueChange, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Any kind other than 8 lands here, including a value other than 0 given to the second
        // constructor. That case would pass its nulled label, modifier, border and
        // keyboardOptions.
        TvComponents.InputField(value, onValueChange, label, modifier, border, keyboardOptions, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
