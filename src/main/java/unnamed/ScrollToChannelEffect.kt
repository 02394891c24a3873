package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of ChannelScreens.ChannelListContent, keyed on the channel count: whenever the
 * rows on screen change, tells [onWindow] the range of row indexes on screen, so the
 * channels (and their programmes) of that window can be loaded. Its body is FlowCollectTask2.
 */
class ScrollToChannelEffect(
    private val listState: LazyListState,
    private val channelCount: Int,
    private val onWindow: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlowCollectTask2(listState, channelCount, onWindow).run()
    }
}
