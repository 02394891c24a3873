package unnamed

import kotlinx.coroutines.delay

/** Loads a VOD path after a delay that is shorter when an item is already current. */
class DelayedVodLoad(
    private val viewModel: MainViewModel,
    private val path: String,
) {
    suspend fun run() {
        // Waits 2500 ms when no item is current, otherwise 200 ms.
        delay(if (viewModel.currentItem == null) 2500L else 200L)
        viewModel.loadVodPath(path.removePrefix("vod/"))
    }
}
