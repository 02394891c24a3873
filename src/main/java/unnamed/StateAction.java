package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remembered handler writing one state. As an onFocusChanged handler (kinds 13–17 the cards of
 * the resume and PIN panels, 21 a recent-channel row) it keeps the state equal to "has focus".
 * As a click action (kinds 0–3) it opens a page of the guide settings.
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

    /**
     * As a click action, kinds 0–3 open a page of the guide settings (the state is the open
     * sub-screen's key): 0 update interval, 1 guide offset, 2 time zone, 3 sources (the channels
     * with guide row).
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue("interval");
                return Unit.INSTANCE;
            case 1:
                this.state.setValue("offset");
                return Unit.INSTANCE;
            case 2:
                this.state.setValue("tz");
                return Unit.INSTANCE;
            case 3:
                this.state.setValue("sources");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind);
        }
    }
}
