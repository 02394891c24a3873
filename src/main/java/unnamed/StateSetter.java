package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores its argument in {@code state} (kind 0: the item whose actions dialog opens); kinds 27–29
 * (the player's option rows) and 17 (TvComponents.TitledTvCard) are onFocusChanged callbacks,
 * storing whether the row is focused.
 */
public final class StateSetter implements Function1 {
    private final int kind;
    private final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 17 || kind >= 27 && kind <= 29) {
            this.state.setValue(((FocusState) value).isFocused());
            return Unit.INSTANCE;
        }
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
