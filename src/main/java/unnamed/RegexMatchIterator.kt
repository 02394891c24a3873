package unnamed

/** Lazy iterator over the ranges of the holder's source that lie between the matches of its matcher. */
class RegexMatchIterator(
    private val holder: RegexHolder,
) : Iterator<IntRange> {
    private var state = -1 // -1 = not computed yet, 0 = end, 1 = has next
    private var nextItem: IntRange? = null
    private var currentStartIndex: Int = 0
    private var nextSearchIndex: Int = 0
    private var index = 0

    private fun computeNext() {
        // A value of -1 means the final range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextItem = null
            return
        }

        // With a positive limit, the limit-th range is the whole rest of the source, so there are
        // at most limit ranges.
        if (holder.limit > 0 && ++index >= holder.limit || nextSearchIndex > holder.source.length) {
            nextItem = currentStartIndex until holder.source.length
            nextSearchIndex = -1
        } else {
            val match = holder.matcher.find(holder.source, nextSearchIndex)
            if (match == null) {
                nextItem = currentStartIndex until holder.source.length
                nextSearchIndex = -1
            } else {
                val foundIndex = match.index
                val foundLength = match.length

                // For example, "a,b" split on "," gives 0..0, then 2..2, and "a," ends with the
                // empty range 2 until 2.
                nextItem = currentStartIndex until foundIndex
                currentStartIndex = foundIndex + foundLength
                // Empty match: advance by one to avoid finding the same match again.
                nextSearchIndex = currentStartIndex + (if (foundLength == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        // Calling next after the final range throws.
        if (state == 0) throw NoSuchElementException()
        val result = nextItem!!
        nextItem = null
        state = -1
        return result
    }
}
