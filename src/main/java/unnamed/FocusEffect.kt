package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of ChannelScreens.ChannelListPanel, keyed on the groups overlay being open: an
 * opened overlay gives the focus to the group list; once it has been open, closing it gives the
 * focus back to the channel list.
 */
class FocusEffect(
    private val overlayOpen: MutableState<Any?>,
    private val wasOpened: MutableState<Any?>,
    private val groupFocus: FocusRequester,
    private val listFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (overlayOpen.value == true) {
            wasOpened.value = true
            focusWhenComposed(groupFocus)
        } else if (wasOpened.value == true) {
            focusWhenComposed(listFocus)
        }
    }
}
