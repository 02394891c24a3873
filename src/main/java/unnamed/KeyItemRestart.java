package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of RemoteKeys.showKeyItem (a key's action picker): re-runs it with the caller's arguments. */
public final class KeyItemRestart implements Function2 {
    public final MainViewModel viewModel;
    public final String id;
    public final ActionCallback onBack;
    public final int changed;

    public KeyItemRestart(MainViewModel viewModel, String id, ActionCallback onBack, int changed) {
        this.viewModel = viewModel;
        this.id = id;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteKeys.showKeyItem(ComposerUtils.updateChangedFlags(changed | 1), viewModel, (Composer) composer, onBack, id);
        return Unit.INSTANCE;
    }
}
