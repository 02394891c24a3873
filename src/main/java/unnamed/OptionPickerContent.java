package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The list of a UiComponents.OptionPicker (kind 4): one option row per option, showing its label
 * and hint, the current option marked selected. Choosing an option reports it and leaves the
 * picker.
 */
public final class OptionPickerContent implements Function1, Function4 {
    public final List options;
    public final List labels;
    public final List hints;
    public final Object selected;
    public final Function1 onSelect;
    public final ActionCallback onBack;
    public final int kind;

    public OptionPickerContent(List options, List labels, List hints, Object selected, Function1 onSelect, ActionCallback onBack,
            int kind) {
        this.options = options;
        this.labels = labels;
        this.hints = hints;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.kind = kind;
    }

    /** Builds the list: one item per option. */
    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(this.options.size(), null, null, this);
        return Unit.INSTANCE;
    }

    /** One option row. */
    @Override
    public final Object invoke(Object itemScope, Object indexValue, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int index = ((Number) indexValue).intValue();
        final Object option = this.options.get(index);
        String label = String.valueOf(((Pair) this.labels.get(index)).getSecond());
        String hint = (String) this.hints.get(index);
        ActionCallback onClick = () -> {
            this.onSelect.invoke(option);
            this.onBack.invoke();
            return Unit.INSTANCE;
        };
        UiComponents.ToggleOption(label, onClick, EmptyModifier.INSTANCE, null, hint, null, false, Checks.areEqual(option, this.selected),
                false, 1, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
