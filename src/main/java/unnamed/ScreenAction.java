package unnamed;

import kotlin.Unit;

/**
 * Actions of the root content on its view model, by kind: the back handlers of the screens (0, 5
 * to 13), closing the movie detail (14), and the buttons of the dialogs over the screens (1 message
 * dialog dismissed, 2 and 3 exit prompt confirmed or dismissed, 4 notice dismissed).
 */
public final class ScreenAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final int kind;

    public ScreenAction(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                viewModel.dismissDialog();
                break;
            case 2:
                viewModel.confirmExit();
                break;
            case 3:
                viewModel.dismissPrompt();
                break;
            case 4:
                viewModel.dismissNotice();
                break;
            default:
                viewModel.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
