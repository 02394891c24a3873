package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Producer of the search catalogue: loads it in the background into the produced state (see SearchCatalog.kt). */
public final class ViewModelLoader implements Function2 {
    private final MainViewModel viewModel;

    public ViewModelLoader(MainViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchCatalog.loadCatalogInto(viewModel, (ProduceStateScope) scope);
        return Unit.INSTANCE;
    }
}
