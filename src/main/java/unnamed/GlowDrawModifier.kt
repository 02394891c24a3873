package unnamed

/**
 * A text field's scroll position along [orientation] (restored from a saved [offset]): the pixels
 * the text is scrolled by, and the largest scroll its layout allows.
 */
class GlowDrawModifier(@JvmField val orientation: GlowOrientation, initialOffset: Float) {
    @JvmField
    val offsetState = MutableState(initialOffset)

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
}
