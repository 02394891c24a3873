/*
 * Scrolls the list to index only when it is positive, waits 100 ms, then runs the focus action,
 * swallowing any exception it throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedScrollAction(
    private val index: Int,
    private val action: FocusRequester,
    private val listState: LazyListState,
) {
    suspend fun run(scope: CoroutineScope) {
        if (index > 0) listState.scrollToItem(index)
        delay(100L)
        runCatching { action.run() }
    }
}
