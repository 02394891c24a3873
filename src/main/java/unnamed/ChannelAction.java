package unnamed;

import kotlin.Unit;

/**
 * Kind 2: the channel editor's "Predeterminada" pill; the channel's sources go back to their own order.
 * Kind 7: the player menu's "Favorito"; the channel's favourite is toggled.
 */
public final class ChannelAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final int kind;

    public ChannelAction(MainViewModel viewModel, Channel channel, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.viewModel.saveChannelOrder(this.channel, null);
            return Unit.INSTANCE;
        }
        if (this.kind == 7) {
            this.viewModel.toggleFavorite(this.channel);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ChannelAction kind " + this.kind);
    }
}
