/*
 * Keeps the channel, view model and dismiss callback of one ChannelEditDialog call and makes that
 * call again each time invoke receives a composer. The second argument to invoke is not read.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.ChannelEditDialog (kind 7).
 */
public final class TripleRestarter implements Function2 {
    private final Channel channel;
    private final MainViewModel viewModel;
    private final ActionCallback onDismiss;
    private final int changed;
    private final int kind;

    public TripleRestarter(Channel channel, MainViewModel viewModel, ActionCallback onDismiss, int changed, int kind) {
        this.channel = channel;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Reuses the flags saved from the first call, with bit 0 set, after updateChangedFlags.
        // The channel, view model and callback are the ones captured at construction.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.ChannelEditDialog(this.channel, this.viewModel, this.onDismiss, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
