package unnamed;

import kotlin.Unit;

/**
 * Clicks of the Trakt settings rows: kind 1 shows or hides the advanced Trakt rows (a boolean
 * state), kinds 2 and 3 open the input dialog for the client id or the client secret.
 */
public final class ClickHandler implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public ClickHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 2:
                state.setValue("clientId");
                break;
            case 3:
                state.setValue("clientSecret");
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
