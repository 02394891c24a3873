package unnamed;

import kotlin.coroutines.Continuation;

/** Puts the guide's focus on the channel playing (launched on the guide's data and that channel); -1 when it isn't listed. */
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
        guideFocus.setValue(channel == null ? -1 : viewModel.guide.currentData().indexOf(channel.streamUrl));
        return -1L;
    }
}
