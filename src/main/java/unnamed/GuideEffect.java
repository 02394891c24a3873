package unnamed;

import kotlin.coroutines.Continuation;

/** Puts the guide's focus on the channel playing (launched on the guide's data and that channel), the first row when it isn't listed. */
public final class GuideEffect extends TimedEffect {
    public final MainViewModel viewModel;
    public final MutableState guideFocus;

    public GuideEffect(MainViewModel viewModel, Continuation continuation, MutableState guideFocus) {
        this.viewModel = viewModel;
        this.guideFocus = guideFocus;
    }

    @Override
    protected long step(int index) {
        Channel channel = viewModel.currentChannel();
        int row = channel == null ? -1 : viewModel.guide.currentData().indexOf(channel.getId());
        guideFocus.setValue(Math.max(row, 0));
        return -1L;
    }
}
