/*
 * A two-way composable body: kind decides whether invoke draws a price option or a counter row.
 * Both use the stored title, subtitle, label and onClick, plus three fields whose runtime types
 * depend on kind. Each constructor fixes kind and fills the shared fields; invoke casts them back
 * and passes changed flags from updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class OptionSheetContent implements Function2 {
    /**
     * 0 from the constructor taking two extra Strings, 1 from the one taking an ImageVector.
     * invoke sends any value other than 0 to the counter row.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    // A String for kind 0, a callback for kind 1.
    public final Object valueOrCallback;
    public final ActionCallback onClick;
    // A String for kind 0, a modifier for kind 1.
    public final Object textOrModifier;
    public final String label;
    // A modifier for kind 0, a QV for kind 1.
    public final Object modifierOrState;

    /**
     * Sets kind 1. The callback goes into valueOrCallback, the modifier into textOrModifier, and
     * the ImageVector into modifierOrState, which invoke casts back to ImageVector. The trailing
     * int is not stored.
     */
    public OptionSheetContent(String title, String subtitle, Function1 callback, ActionCallback onClick, Modifier modifier, String label, ImageVector state, int i) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.valueOrCallback = callback;
        this.onClick = onClick;
        this.textOrModifier = modifier;
        this.label = label;
        this.modifierOrState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and dereferenced, so a null or non-Integer
                // value throws; its number plays no part in the flags.
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                ActionCallback onClick = this.onClick;
                Modifier modifier = (Modifier) this.modifierOrState;
                // Kind 0 passes title, subtitle and label, then value and text as Strings, then
                // onClick and the modifier.
                PaywallComponents.priceOption(this.title, this.subtitle, this.label, (String) this.valueOrCallback, (String) this.textOrModifier, onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposerUtils.updateChangedFlags(1);
                String str = this.subtitle;
                String str2 = this.title;
                Function1 callback = (Function1) this.valueOrCallback;
                ActionCallback onClick2 = this.onClick;
                Modifier modifier2 = (Modifier) this.textOrModifier;
                String label = this.label;
                ImageVector state = (ImageVector) this.modifierOrState;
                // Kind 1 casts valueOrCallback to Function1, textOrModifier to Modifier and
                // modifierOrState to ImageVector. A mismatch with the constructor that set kind
                // would throw ClassCastException.
                UiComponents.counterRow(str2, str, callback, onClick2, modifier2, label, state, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, with value and text in valueOrCallback and textOrModifier and the modifier in
     * modifierOrState. The trailing int is not stored.
     */
    public OptionSheetContent(String title, String subtitle, String label, String value, String text, ActionCallback onClick, Modifier modifier, int i) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.valueOrCallback = value;
        this.textOrModifier = text;
        this.onClick = onClick;
        this.modifierOrState = modifier;
    }
}
