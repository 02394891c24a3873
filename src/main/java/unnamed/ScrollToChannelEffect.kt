package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Launched effect of ChannelScreens.ChannelListContent, keyed on the channel count: whenever the
 * rows on screen change, tells [onWindow] the range of row indexes on screen, so the
 * channels (and their programmes) of that window can be loaded.
 */
class ScrollToChannelEffect(
    private val listState: LazyListState,
    private val channelCount: Int,
    private val onWindow: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StateCollectors.snapshotFlow {
            val visible = listState.layoutInfo.visibleItemsInfo
            val first = visible.firstOrNull()?.index ?: listState.firstVisibleItemIndex
            val last = visible.lastOrNull()?.index ?: first
            first..minOf(last, channelCount - 1)
        }.collect { window -> onWindow(window) }
    }
}
