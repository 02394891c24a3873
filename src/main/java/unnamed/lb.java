package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 11: the channel numbering chosen in the channel settings is saved. */
public final class lb implements Function1 {
    private final MainViewModel viewModel;
    private final int kind;

    public lb(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        viewModel.setNumberingMode((SettingsSnapshot) mode);
        return kotlin.Unit.INSTANCE;
    }
}
