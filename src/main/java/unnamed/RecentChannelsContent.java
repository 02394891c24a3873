package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The row of other channels under the player's info panel (kind 2 of the overlay's lazy contents):
 * one DeviceStatsScreen.renderRecentItem per channel, the first holding {@code firstItemFocus} (the
 * overlay focuses it when the panel opens). OK on a channel closes the info and stats panels, plays
 * the channel and brings the row back to its start. The coroutine scope and the row's own requester
 * are kept as the overlay hands them over; the row needs neither.
 */
public final class RecentChannelsContent implements Function1 {
    private final List channels;
    private final MainViewModel viewModel;
    private final FocusRequester firstItemFocus;
    private final MutableState statsVisible;
    private final MutableState infoVisible;
    private final CoroutineScope scope;
    private final LazyListState listState;
    private final FocusRequester rowFocus;
    private final int kind;

    public RecentChannelsContent(List channels, MainViewModel viewModel, FocusRequester firstItemFocus, MutableState statsVisible,
            MutableState infoVisible, CoroutineScope scope, LazyListState listState, FocusRequester rowFocus, int kind) {
        this.channels = channels;
        this.viewModel = viewModel;
        this.firstItemFocus = firstItemFocus;
        this.statsVisible = statsVisible;
        this.infoVisible = infoVisible;
        this.scope = scope;
        this.listState = listState;
        this.rowFocus = rowFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ((LazyListScope) scopeArg).items(channels.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                int position = ((Number) index).intValue();
                final Channel channel = (Channel) channels.get(position);
                DeviceStatsScreen.renderRecentItem(channel, null, () -> {
                    infoVisible.setValue(Boolean.FALSE);
                    statsVisible.setValue(Boolean.FALSE);
                    viewModel.playChannel(channel);
                    listState.requestScrollToItem(0, 0);
                    return Unit.INSTANCE;
                }, position == 0 ? firstItemFocus : null, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
