package unnamed;

import kotlin.Unit;

/**
 * Actions of the root content on its view model, by kind: 27 is back on the content list (asks
 * before leaving the app), 29 cancels the pending confirmation, the others (22 to 26, 28) go back
 * from the schedule, series, episode list and channel editor screens.
 */
public final class MainAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final int kind;

    public MainAction(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                viewModel.requestExit();
                break;
            case 29:
                viewModel.cancelPending();
                break;
            default:
                viewModel.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
