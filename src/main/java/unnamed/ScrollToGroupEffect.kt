package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of ChannelScreens.ChannelGroupSection: scrolls the group list to the selected
 * group's row, which comes after [headerItems] header rows.
 */
class ScrollToGroupEffect(
    private val groups: List<*>,
    private val headerItems: Int,
    private val selected: String?,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val index = groups.indexOfFirst { (it as GroupCount).name == selected }
        if (index >= 0) {
            listState.scrollToItem(headerItems + index)
        }
    }
}
