package unnamed;

import kotlin.Unit;

/**
 * The paywall's dialog switches over one remembered flag: kinds 10 and 13 open the account dialog;
 * 9 and 11 close it and read the premium state again (a sign-in may have changed it); 12 closes
 * the code field and clears its message.
 */
public final class StateActionLambda implements ActionCallback {
    public final MainViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public StateActionLambda(MainViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 11:
                state.setValue(Boolean.FALSE);
                viewModel.refreshPremium();
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                viewModel.promoCodeMessage.setValue(null);
                break;
            default:
                throw new IllegalStateException("StateActionLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
