package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Items of the channel list (kind 2): one row per channel, keyed by stream URL, the channel
 * playing ({@code currentUrl}) marked.
 */
public final class ChannelListContent implements Function1 {
    private final List items;
    private final MainViewModel viewModel;
    private final ViewModeSetting viewMode;
    private final String currentUrl;
    private final Function1 onOpen;
    private final MutableState actionsTarget;
    private final int kind;

    public ChannelListContent(List items, MainViewModel viewModel, ViewModeSetting viewMode, String currentUrl, Function1 onOpen,
            MutableState actionsTarget, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.viewMode = viewMode;
        this.currentUrl = currentUrl;
        this.onOpen = onOpen;
        this.actionsTarget = actionsTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final List items = this.items;
        ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                Channel channel = (Channel) items.get(((Number) index).intValue());
                ContentListParts.channelRow(channel, channel.streamUrl.equals(currentUrl), onOpen, actionsTarget, viewModel, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
