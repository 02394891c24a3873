package unnamed;

/**
 * BACK in the setup wizard: from the form back to the choice of source; on the choice, the
 * processing and the final step BACK does nothing (the wizard is where the app starts).
 */
public final class a3 implements ActionCallback {
    private final MainViewModel viewModel;
    private final MutableState step;
    private final int kind;

    public a3(MainViewModel viewModel, MutableState step, int kind) {
        this.viewModel = viewModel;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (step.getValue() == SetupStep.FORM) {
            step.setValue(SetupStep.TYPE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
