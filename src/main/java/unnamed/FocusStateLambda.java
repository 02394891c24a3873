package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the list screens that write a state: kinds 25 to 29 store whether
 * the FocusState they get is focused (an entry's focus flag); kind 24 stores the value itself
 * (the chosen channel action becomes the edit mode). Kinds 18 to 20 are the focus flags of the
 * player's cards (DeviceStatsScreen).
 */
public final class FocusStateLambda implements Function1 {
    private final int kind;
    private final MutableState state;

    public FocusStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 24) {
            this.state.setValue(value);
        } else {
            this.state.setValue(((FocusState) value).isFocused());
        }
        return Unit.INSTANCE;
    }
}
