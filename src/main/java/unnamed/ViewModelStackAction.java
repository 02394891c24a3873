package unnamed;

import kotlin.Unit;

/** Kind 1: the premium account dialog's main button: the sign-in code is sent to the address typed. */
public final class ViewModelStackAction implements ActionCallback {
    private final MainViewModel viewModel;
    private final MutableState email;
    private final int kind;

    public ViewModelStackAction(MainViewModel viewModel, MutableState email, int kind) {
        this.viewModel = viewModel;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("ViewModelStackAction kind " + kind);
        }
        viewModel.sendEmailCode((String) email.getValue());
        return Unit.INSTANCE;
    }
}
