package unnamed

/** What a cancel handle aborts when it is cancelled. */
interface CancelTarget {
    fun abort()
}
