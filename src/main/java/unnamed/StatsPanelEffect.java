package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The stats panel's effect: while the panel shows (its launched group), StatsSampler samples the
 * view model's player into the card's state once a second; hiding the panel cancels it.
 */
public final class StatsPanelEffect implements Function2 {
    public final MainViewModel viewModel;
    public final MutableState statsVisible;

    public StatsPanelEffect(MainViewModel viewModel, Continuation continuation, MutableState statsVisible) {
        this.viewModel = viewModel;
        this.statsVisible = statsVisible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new StatsSampler(viewModel.signalMonitor).run((Continuation) continuation);
    }
}
