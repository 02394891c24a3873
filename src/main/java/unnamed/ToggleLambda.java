package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged handler of the paywall's focusable cards (kind 28 the price option, 29 the
 * restore pill): keeps the remembered "selected" flag equal to "has focus".
 */
public final class ToggleLambda implements Function1 {
    public final int kind;
    public final MutableState selected;

    public ToggleLambda(int kind, MutableState selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object focusState) {
        selected.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
