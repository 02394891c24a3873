package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Commits a settings change event to the view model's settings (launched in its scope). */
public final class HandleEventTask implements Function2 {
    public final MainViewModel viewModel;
    public final Function1 event;

    public HandleEventTask(MainViewModel viewModel, Continuation continuation, Function1 event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.commitSettings(event);
        return Unit.INSTANCE;
    }
}
