package unnamed;

import kotlin.Unit;

/**
 * Channel-editor action on one channel's saved edit: kind 3 ("Quitar la guía asignada") clears
 * the guide id written for the channel (its edit's label), so the automatic match applies again.
 */
public final class Function1Action implements ActionCallback {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final int kind;

    public Function1Action(MainViewModel viewModel, Channel channel, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.viewModel.config.setGroup(this.channel, null);
                break;
            default:
                throw new IllegalStateException("Function1Action kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
