/*
 * A recompose callback that calls ContentListScreens.PosterLibrary again with the arguments
 * captured from its earlier call, passing on the composer it is invoked with.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.PosterLibrary.
 */
public final class PosterLibraryRestarter implements Function2 {
    private final MainViewModel viewModel;
    private final String title;
    private final List items;
    private final String selectedGroup;
    private final Function1 onOpen;
    private final Function1 onShowActions;
    private final SuspendCallback2 loadDetails;
    private final int changed;

    /**
     * Stores each argument of the earlier call unchanged, so the repeat call receives the same
     * values.
     */
    public PosterLibraryRestarter(MainViewModel viewModel, String title, List items, String selectedGroup, Function1 onOpen, Function1 onShowActions, SuspendCallback2 loadDetails, int changed) {
        this.viewModel = viewModel;
        this.title = title;
        this.items = items;
        this.selectedGroup = selectedGroup;
        this.onOpen = onOpen;
        this.onShowActions = onShowActions;
        this.loadDetails = loadDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the lowest bit of the captured flags before they go through
        // ComposerUtils.updateChangedFlags; for example, 0b100 becomes 0b101.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.PosterLibrary(this.viewModel, this.title, this.items, this.selectedGroup, this.onOpen, this.onShowActions, this.loadDetails, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
