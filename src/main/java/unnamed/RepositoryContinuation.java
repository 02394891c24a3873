package unnamed;

public final class RepositoryContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final AppViewModel viewModel;

    public RepositoryContinuation(AppViewModel viewModel, ContinuationBase continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label, then re-enters continueWith with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.continueWith(this);
    }
}
