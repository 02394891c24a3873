package unnamed

import androidx.compose.animation.core.spring

/**
 * Scroll the list so the item keyed by [playingIndex] is visible.
 *
 * Nothing happens unless [autoFollow] is set, [playlistSize] is non-zero
 * and [visibleItemCount] is not reversed. The layout is read one frame
 * later. An item that is not among the visible items is scrolled to with
 * an offset that centres it. A visible item is animated into view only
 * when it comes closer to an edge than a margin of half its size, capped
 * at an eighth of the viewport.
 */
suspend fun ScrollItemIntoView(
    playlistSize: Int,
    visibleItemCount: ScrollOptions,
    lazyState: ClientSession,
    autoFollow: MutableState<Boolean>,
    playingIndex: QueryState,
) {
    // Returns before waiting a frame, so a disabled, empty or reversed list never suspends.
    if (!autoFollow.value || playlistSize == 0 || visibleItemCount.reverse) return
    withFrameMillis { }  // wait one frame before reading the layout
    val snap = lazyState.snapshot()
    val vpH = snap.end - snap.start
    // A zero or negative height means there is no usable layout to position against.
    if (vpH <= 0) return
    val items = snap.items
    val playingItem = items.find { it.key == playingIndex.get() }
    // When the playing item is off screen, the first visible item's size stands in for it, or 0
    // with no items.
    val pixH = playingItem?.size ?: items.firstOrNull()?.size ?: 0
    // Example: vpH 800, pixH 100 gives leftover 350, so the offset is -350. An item taller than
    // the viewport gives offset 0.
    val leftover = (vpH - pixH) / 2
    val centred = -(leftover.coerceAtLeast(0))
    // Example: pixH 100, vpH 800 gives min(50, 100) = 50 px.
    val bias = (pixH / 2).coerceAtMost(vpH / 8)
    try {
        if (playingItem != null) {
            // Measured from the viewport start, so the comparison below is against the top margin.
            val itemTop = playingItem.offset - snap.start
            if (itemTop < bias) {
                // Item starts above the top margin: bring it down to the margin.
                lazyState.animateScroll(
                    (playingItem.offset - (snap.start + bias)).toFloat(),
                    spring())
            } else if (playingItem.offset + playingItem.size > snap.end - bias) {
                // Item ends below the bottom margin: bring it up to the margin.
                lazyState.animateScroll(
                    (playingItem.offset + playingItem.size - (snap.end - bias)).toFloat(),
                    spring())
            }
            // Item is within the margins: no scroll needed.
        } else {
            val idx = playingIndex.get()
            lazyState.scroll(
                InputType.Default,
                PlaylistLoadContinuation2(lazyState, idx, centred, null),
            )
        }
    } catch (e: Throwable) {
        // Failed or cancelled scrolls are ignored.
    }
}
