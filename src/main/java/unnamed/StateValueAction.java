package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action that hands the current value of a state to a callback (kind 0: TvDialogContent's
 * regenerate card passes the code typed into its input field).
 */
public final class StateValueAction implements ActionCallback {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public StateValueAction(Function1 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
