package unnamed

/**
 * A text field's scroll position along [orientation] (restored from a saved [offset]): the pixels
 * the text is scrolled by, and the largest scroll its layout allows.
 */
class GlowDrawModifier(@JvmField val orientation: GlowOrientation, initialOffset: Float) {
    @JvmField
    val offsetState = MutableState(initialOffset)

    /** The offset as a state (the layout reads it to place the text). */
    @JvmField
    val scroller: MutableState<Float> = offsetState

    @JvmField
    val maximumState = MutableState(0f)

    var offset: Float
        get() = offsetState.value
        set(value) {
            offsetState.value = value
        }

    /** Keeps the offset inside 0..[maximum] after the text's layout changed. */
    fun update(maximum: Float) {
        maximumState.value = maximum
        offset = offset.coerceIn(0f, maximum)
    }


    private var previousCursorRect: BoundsRect? = null

    /**
     * After a layout pass: the largest scroll is the text's size beyond the container's, and when
     * the cursor moved, the offset moves just enough to show it (snapshot6, StateLambda's layout).
     */
    fun update(axis: Orientation, cursorRect: BoundsRect, containerSize: Int, textFieldSize: Int) {
        val difference = (textFieldSize - containerSize).toFloat().coerceAtLeast(0f)
        maximumState.value = difference
        val previous = previousCursorRect
        if (previous == null || cursorRect.left != previous.left || cursorRect.top != previous.top) {
            val vertical = axis == Orientation.Vertical
            val start = if (vertical) cursorRect.top else cursorRect.left
            val end = if (vertical) cursorRect.bottom else cursorRect.right
            val visibleStart = offset
            val visibleEnd = visibleStart + containerSize
            offset += when {
                end > visibleEnd -> end - visibleEnd
                start < visibleStart && end - start > containerSize -> end - visibleEnd
                start < visibleStart -> start - visibleStart
                else -> 0f
            }
            previousCursorRect = cursorRect
        }
        offset = offset.coerceIn(0f, difference)
    }
}
