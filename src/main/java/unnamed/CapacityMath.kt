package unnamed

object CapacityMath {
    /** The next array capacity for [minCapacity] elements: half again the old one, or the next power of two. */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        if (newCapacity < 0) {
            newCapacity = Int.MAX_VALUE
        }
        return newCapacity
    }
}
