package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * Rows of a guide source's detail screen (item scope, composer, changed). Kind 2: the "active"
 * switch, which turns the source's flag on or off through the view model.
 */
public final class EpgActions implements Function3 {
    public final MainViewModel viewModel;
    public final int kind;
    public final EpgSource source;

    public EpgActions(MainViewModel viewModel, int kind, EpgSource source) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("EpgActions kind " + kind + ": no body in the first commit");
        }
        Composer composer = (Composer) composerArg;
        ActionCallback onToggle = () -> {
            viewModel.toggleEpgSource(source.id);
            return Unit.INSTANCE;
        };
        UiComponents.ToggleRow(MiscHelpers.stringResource(R.string.epg_src_active, composer), source.fastRefresh, onToggle, null,
                MiscHelpers.stringResource(R.string.epg_src_toggle_hint, composer), MaterialIcons.get("Filled.CheckCircle"), false, false,
                composer, 0, 200);
        return Unit.INSTANCE;
    }
}
