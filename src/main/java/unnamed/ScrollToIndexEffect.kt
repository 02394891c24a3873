package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of ChannelScreens.ChannelListPanel: brings the row at [index] into view, then
 * gives the list's requester (held by that row) the focus once the row is composed.
 */
class ScrollToIndexEffect(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val listFocus: FocusRequester,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(index)
        focusWhenComposed(listFocus)
    }
}

/** Requests [requester]'s focus, waiting up to a few frames for its row to be composed and attached. */
internal suspend fun focusWhenComposed(requester: FocusRequester) {
    repeat(5) {
        try {
            if (requester.requestFocus()) return
        } catch (notAttached: IllegalStateException) {
            // Not in the composition yet: try again after the next frame.
        }
        withFrameNanos { }
    }
}
