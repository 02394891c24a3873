package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered handler writing one state. As an onFocusChanged handler (kinds 13–17 the cards of
 * the resume and PIN panels, 21 a recent-channel row) it keeps the state equal to "has focus".
 * Kinds 0 and 1 (ItemContent2's click actions) are still to be added by ItemContent2's part.
 */
public final class StateAction implements Function1, ActionCallback {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object focusState) {
        switch (this.kind) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 21:
                this.state.setValue(((FocusState) focusState).isFocused());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind);
        }
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("StateAction kind " + this.kind);
    }
}
