package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The device card's polling (a disposable effect of the player's panels, kind 1): while pollStats, the
 * view model's DeviceMonitor reads the device once a second until the effect leaves.
 */
public final class StatsPollingEffect implements Function1 {
    public final boolean pollStats;
    public final MainViewModel viewModel;
    public final int kind;

    public StatsPollingEffect(boolean pollStats, MainViewModel viewModel, int kind) {
        this.pollStats = pollStats;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (pollStats) {
            return viewModel.deviceMonitor.start();
        }
        return new Disposable() {
            @Override
            public void dispose() {
            }
        };
    }
}
