package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A guide channel held (kind 14, the panel's long press): it plays unless it is playing already, then the guide closes. */
public final class GuideCloseAction implements Function1 {
    public final MainViewModel viewModel;
    public final MutableState guideOpen;
    public final int kind;

    public GuideCloseAction(MainViewModel viewModel, MutableState guideOpen, int kind) {
        this.viewModel = viewModel;
        this.guideOpen = guideOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        Channel channel = (Channel) picked;
        if (channel != null && !channel.equals(viewModel.currentChannel())) {
            viewModel.openChannel(channel);
        }
        guideOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
