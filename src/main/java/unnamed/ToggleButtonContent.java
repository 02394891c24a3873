package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of a UiComponents.ToggleButton: its label with the optional hint under it, and the
 * switch showing whether it is on.
 */
public final class ToggleButtonContent implements Function4 {
    public final String label;
    public final String hint;
    public final boolean checked;

    public ToggleButtonContent(String label, String hint, boolean checked) {
        this.label = label;
        this.hint = hint;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object focused, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        boolean isFocused = ((Boolean) focused).booleanValue();
        UiComponents.LabeledValue((RowScope) scope, this.label, this.hint, isFocused, 2, composer, 0, 0);
        UiComponents.StatusIndicator(0, composer, this.checked);
        return Unit.INSTANCE;
    }
}
