package unnamed;

import kotlin.Unit;

/**
 * Click of a premium playback row: while locked it opens the paywall; else kind 2 steps the
 * timeshift buffer and kind 3 flips recording to disk.
 */
public final class PremiumToggle implements ActionCallback {
    public final boolean locked;
    public final MainViewModel viewModel;
    public final int kind;

    public PremiumToggle(boolean locked, MainViewModel viewModel, int kind) {
        this.locked = locked;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (locked) {
            viewModel.navigate(PaywallScreen.INSTANCE);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2:
                viewModel.commitSettings(new PreferenceActionLambda(10));
                break;
            case 3:
                viewModel.commitSettings(new PreferenceActionLambda(11));
                break;
            default:
                throw new IllegalStateException("PremiumToggle kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
