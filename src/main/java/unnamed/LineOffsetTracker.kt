package unnamed

/**
 * Single-slot cache for caret positions measured on a [TextSource].
 *
 * The slot is keyed by `offset * 4` plus a value for the kind of
 * position and whether the offset sits on a line boundary.
 *
 * When built with a suspending function instead, [accumulateOffset]
 * adds that function's results to [cachedOffset].
 */
class LineOffsetTracker {
    var cachedOffset: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(cachedKey: Int, source: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.source = source
    }

    constructor(source: TextSource) {
        this.source = source
        // Keys from non-negative offsets are never -1, so the first measurement always misses the
        // cache.
        cachedKey = -1
    }

    /**
     * Compute the caret position for the text offset [line].
     *
     * @param intent passed on to the measurement; when `true` the
     *   offset is also checked for being at the start or end of its line.
     * @param updated when `true`, the measured value replaces the
     *   cached one.
     * @param preferToLeft `true` measures with [TextSource.horizontalOffset],
     *   `false` with [TextSource.verticalOffset].
     */
    fun measureOffset(line: Int, intent: Boolean, updated: Boolean, preferToLeft: Boolean): Float {
        // Only valid for the TextSource constructor; the other one stores a function, and this
        // cast would throw.
        val source = this.source as TextSource
        val newLine = if (intent) {
            val layout = source.layout
            val safeLine = ComposableLambdas.lineForOffset(layout, line, intent)
            val lineStart = layout.getLineStart(safeLine)
            val lineEnd = source.lineEndOf(safeLine)
            line == lineStart || line == lineEnd
        } else {
            false
        }
        // Example: offset 5, preferToLeft, not on a line boundary gives 5*4+1 = 21. The addend
        // stays within 0..3, so keys never collide.
        val key = line * 4 + if (preferToLeft) {
            if (newLine) 0 else 1
        } else {
            if (newLine) 2 else 3
        }
        if (cachedKey != key) {
            val offset = if (preferToLeft) {
                source.horizontalOffset(line, intent)
            } else {
                source.verticalOffset(line, intent)
            }
            // Without updated, the fresh value is returned but the cached key and value stay as
            // they were.
            if (updated) {
                cachedKey = key
                cachedOffset = offset
            }
            return offset
        }
        return cachedOffset
    }

    /** Adds the wrapped function's result for [amount] to [cachedOffset]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun accumulateOffset(amount: Float) {
        // Only valid for the function constructor; a TextSource here throws on the cast.
        val delta = (source as suspend (Float) -> Float)(amount)
        cachedOffset += delta
    }
}
