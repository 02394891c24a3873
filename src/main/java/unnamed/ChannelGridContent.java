/*
 * Fills a lazy list scope with one item per channel. Each item is drawn by
 * ContentListParts.channelTile and marked as current when its stream URL equals currentUrl. Taps
 * go to onOpen, and actionsTarget is handed through to each tile.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Items of the channel grid (kind 1): one tile per channel, keyed by stream URL. */
public final class ChannelGridContent implements Function1 {
    private final List items;
    private final ViewModeSetting viewMode;
    private final String currentUrl;
    private final Function1 onOpen;
    private final MutableState actionsTarget;
    private final int kind;

    public ChannelGridContent(List items, ViewModeSetting viewMode, String currentUrl, Function1 onOpen, MutableState actionsTarget, int kind) {
        this.items = items;
        this.viewMode = viewMode;
        this.currentUrl = currentUrl;
        this.onOpen = onOpen;
        this.actionsTarget = actionsTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The list is copied to a final local so the anonymous item builder can capture it.
        final List items = this.items;
        ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                // The lazy list passes a boxed position that indexes the list captured at invoke
                // time.
                Channel channel = (Channel) items.get(((Number) index).intValue());
                ContentListParts.channelTile(channel, channel.streamUrl.equals(currentUrl), onOpen, actionsTarget, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
