package unnamed

// In the groups view moves to the stored index (negative becomes 0);
// modeState is set to true afterwards, even if the move failed.
internal class PlaybackModeJob(
    private val flag: MutableState<ViewMode>,
    private val actionHost: LazyListState,
    private val modeState: MutableState<Boolean>,
    private val viewModeState: MutableState<Int>,
) {
    suspend fun run() {
        if (flag.value != ViewMode.GROUPS) return

        // A failing move is swallowed so modeState is still set.
        runCatching {
            val p = modeState.value
            val i = viewModeState.index().takeIf { it >= 0 } ?: 0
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
