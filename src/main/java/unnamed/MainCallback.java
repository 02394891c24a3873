package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the root content's screens, by kind: playing a title (15 and 18
 * episodes, 22 the movie detail's play: from its resume point when it has one, 23 its "Desde el principio"), opening a season (16),
 * the series trailer (17), the movie's watch-list (25) and favourite (24) buttons, the confirm
 * (19) and message (20) dialogs, and the multiview group choice (21).
 */
public final class MainCallback implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public MainCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 15:
            case 18:
            case 22:
                viewModel.resumeChannel((Channel) argument);
                break;
            case 23:
                viewModel.openChannel((Channel) argument, 0L);
                break;
            case 16: {
                DetailItem screen = viewModel.currentScreen();
                if (screen instanceof SeriesDetail) {
                    viewModel.openSeason(((SeriesDetail) screen).series, (Integer) argument);
                }
                break;
            }
            case 17:
                viewModel.openTrailer((String) argument);
                break;
            case 25:
                SyncJobs.addToWatchlist(viewModel, (Channel) argument);
                break;
            case 24:
                viewModel.toggleFavorite((Channel) argument);
                break;
            case 19:
                viewModel.confirmPending();
                break;
            case 20:
                viewModel.acceptDialog((String) argument);
                break;
            case 21:
                viewModel.multiviewSelection.setValue(argument);
                ViewModelJobs.loadMultiview(viewModel);
                break;
            default:
                throw new IllegalStateException("MainCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
