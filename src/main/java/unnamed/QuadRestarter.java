/*
 * Recomposes one of two composables on a new composer, with the arguments captured when its
 * restart group ended. The kind field picks the target, and casts restore each argument's type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a four-argument list composable: kind 4 ContentListScreens.LoadedContent(state,
 * viewModel, onSelectGroup, onOpen), kind 3 ChannelActionsDialog(channel, viewModel,
 * onSelectAction, onDismiss).
 */
public final class QuadRestarter implements Function2 {
    private final Object first;
    private final MainViewModel viewModel;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public QuadRestarter(Object first, MainViewModel viewModel, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.viewModel = viewModel;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 1 set and go through updateChangedFlags before either
        // call.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Only kind 3 goes to ChannelActionsDialog, and every other kind value falls through to
        // LoadedContent.
        if (this.kind == 3) {
            ContentListScreens.ChannelActionsDialog((Channel) this.first, this.viewModel, (Function1) this.third,
                    (ActionCallback) this.fourth, (Composer) composer, flags);
        } else {
            ContentListScreens.LoadedContent((LoadedState) this.first, this.viewModel, (Function1) this.third,
                    (Function1) this.fourth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
