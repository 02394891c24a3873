package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The action picker's choice for one remote key (kind 29): gives key {@code id} the chosen action
 * (a KeyCategory; null takes the key's override away) through the view model.
 */
public final class ViewModelKeyAction implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;
    public final String id;

    public ViewModelKeyAction(MainViewModel viewModel, int kind, String id) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(Object option) {
        viewModel.setKeyCategory(id, (KeyCategory) option);
        return Unit.INSTANCE;
    }
}
