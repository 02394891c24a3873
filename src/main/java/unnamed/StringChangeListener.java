/*
 * Text-change handler. For each new string it clears state to null, reads the current string held
 * in input, and calls MainViewModel.onValueChanged with that current value, the new text and a
 * follow-up callback. Kind 0 passes a SwitchTask built from the view model, resources, result and
 * 8. Any other kind passes a SuspendLambdaDispatch built from resources, 24 and result, without
 * the view model.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringChangeListener implements Function1 {
    public final int kind;
    public final MainViewModel owner;
    public final MutableState state;
    public final MutableState input;
    public final Resources resources;
    public final MutableState result;

    public StringChangeListener(MainViewModel viewModel, MutableState recoverableState, MutableState stateProvider, Resources resources, MutableState stateCallback, int kind) {
        this.kind = kind;

        this.owner = viewModel;
        this.state = recoverableState;
        this.input = stateProvider;
        this.resources = resources;
        this.result = stateCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String text = (String) obj;

        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(text, "p");
                // state is reset before the view model call, so anything reading it during that
                // call sees null rather than an earlier value.
                this.state.setValue(null);
                String value = (String) this.input.getValue();
                MainViewModel viewModel = this.owner;
                Resources resources = this.resources;
                MutableState stateCallback = this.result;
                viewModel.onValueChanged(value, text, new SwitchTask(viewModel, resources, stateCallback, 8));
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter(text, "p");
                this.state.setValue(null);
                value = (String) this.input.getValue();
                resources = this.resources;
                stateCallback = this.result;
                SuspendLambdaDispatch searchContent = new SuspendLambdaDispatch(resources, 24, stateCallback);
                this.owner.onValueChanged(value, text, searchContent);

                return Unit.INSTANCE;
        }
    }
}
