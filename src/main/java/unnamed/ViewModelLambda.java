package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * By kind: 9, the paywall's code field (a Function1 over the typed code): activates it with the
 * licence server; 5, an item of the playlists page shown with two lists or more (scope,
 * composer, changed): the "show the list's name" row of the channel settings, which tells the
 * lists' channels apart.
 */
public final class ViewModelLambda implements Function1, ComposeLambda {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code) {
        viewModel.activateLicense(((String) code).trim());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new SettingsItems2(viewModel, viewModel.getSettings(), 1).invoke(scope, composer, changed);
    }
}
