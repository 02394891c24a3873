package unnamed

import androidx.compose.runtime.MutableState

// In the groups view moves to the stored index (negative becomes 0);
// modeState is set to true afterwards, even if the move failed.
internal class PlaybackModeJob(
    private val flag: MutableState<BrowseMode>,
    private val actionHost: LazyListState,
    private val modeState: MutableState<Boolean>,
    private val viewModeState: IndexState,
) {
    suspend fun run() {
        if (flag.value != BrowseMode.GROUPS) return

        // A failing move is swallowed so modeState is still set.
        runCatching {
            val p = modeState.value
            val i = viewModeState.currentIndex().takeIf { it >= 0 } ?: 0
            // Animates only when modeState was already true; otherwise jumps.
            if (p) {
                actionHost.animateToItem(i)
            } else {
                actionHost.jumpToItem(i)
            }
        }
        modeState.value = true
    }
}
