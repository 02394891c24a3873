package unnamed;

import kotlin.Unit;

/** Click of a carrier chip (kind 4): makes that carrier the one the block check uses. */
public final class CarrierSelectAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final int kind;
    public final IspInfo carrier;

    public CarrierSelectAction(MainViewModel viewModel, int kind, IspInfo carrier) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.carrier = carrier;
    }

    @Override
    public final Object invoke() {
        viewModel.selectCarrier(carrier.id);
        return Unit.INSTANCE;
    }
}
