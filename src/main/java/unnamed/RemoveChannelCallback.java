package unnamed;

import kotlin.Unit;

/**
 * Confirms removing an entry from the continue-watching or favourites list (kind 6), then closes
 * the confirmation.
 */
public final class RemoveChannelCallback implements ActionCallback {
    private final MainViewModel viewModel;
    private final Channel channel;
    private final MutableState target;
    private final int kind;

    public RemoveChannelCallback(MainViewModel viewModel, Channel channel, MutableState target, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.viewModel.removeFromList(this.channel);
        this.target.setValue(null);
        return Unit.INSTANCE;
    }
}
