package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The info panel opening (launched on its flag): the guide of the channel playing and of the
 * recent channels the panel lists is loaded, so their programmes show.
 */
public final class InfoPanelEffect extends TimedEffect {
    public final MainViewModel viewModel;
    public final MutableState infoVisible;

    public InfoPanelEffect(MainViewModel viewModel, Continuation continuation, MutableState infoVisible) {
        this.viewModel = viewModel;
        this.infoVisible = infoVisible;
    }

    @Override
    protected long step(int index) {
        if ((Boolean) infoVisible.peek()) {
            List channels = new ArrayList(viewModel.getChannels());
            Channel current = viewModel.currentChannel();
            if (current != null && !channels.contains(current)) {
                channels.add(0, current);
            }
            if (!channels.isEmpty()) {
                viewModel.loadProgrammes(channels);
            }
        }
        return -1L;
    }
}
