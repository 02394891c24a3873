/*
 * Stores every argument of one UiComponents.OptionPicker call so the composer can invoke it again
 * as a restart block. Invoke casts the composer and repeats the call with the stored values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.OptionPicker: runs it again with the arguments it was last called with.
 */
public final class OptionPickerBlock implements Function2 {
    public final String title;
    public final List options;
    public final Object selected;
    public final ComposeLambda labelOf;
    public final Function1 onSelect;
    public final ActionCallback onBack;
    public final Modifier modifier;
    public final String subtitle;
    public final ComposeLambda hintOf;
    /**
     * The flags of the original call; they are converted again on each replay and are not passed
     * as stored.
     */
    public final int changed;
    /**
     * Passed to OptionPicker unchanged.
     */
    public final int defaultMask;

    public OptionPickerBlock(String title, List options, Object selected, ComposeLambda labelOf, Function1 onSelect, ActionCallback onBack, Modifier modifier, String subtitle, ComposeLambda hintOf, int changed, int defaultMask) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.labelOf = labelOf;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.hintOf = hintOf;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Bit 1 is forced on in the stored flags before ComposerUtils.updateChangedFlags converts
        // them, and the result becomes the flags argument of the repeated call.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // The second argument of invoke is ignored; the composer is the only input the replay
        // needs besides the stored fields.
        UiComponents.OptionPicker(title, options, selected, labelOf, onSelect, onBack, modifier, subtitle, hintOf, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
