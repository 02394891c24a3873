package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of ChannelScreens.ChannelListPanel, keyed on the trigger: when the trigger differs
 * from the last one seen (a new group was chosen), the list goes back to its top and takes the focus.
 */
class ScrollTriggerEffect(
    private val trigger: String?,
    private val lastTrigger: MutableState<Any?>,
    private val listState: LazyListState,
    private val listFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger == lastTrigger.value) return
        lastTrigger.value = trigger
        listState.scrollToItem(0)
        focusWhenComposed(listFocus)
    }
}
