/*
 * Keeps elements in the order they were added and finds them by walking that order from head. add
 * and remove both locate an element through indexOf and then splice the doubly linked chain held
 * in links, so head, tail and each slot's two link fields must stay in step.
 */
package unnamed

/**
 * A set that keeps its insertion order: [elements] in slots, each slot's [links] word holding the next
 * slot in bits 31..61 and the previous one in bits 0..30 (Int.MAX_VALUE for none), [head] the first.
 */
class LinkedScatterSet {
    @JvmField var elements = arrayOfNulls<Any?>(8)
    @JvmField var links = LongArray(8)
    @JvmField var head = Int.MAX_VALUE
    private var tail = Int.MAX_VALUE
    private var used = 0

    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        // A slot freed by remove is reused only when every slot below used is filled. Otherwise
        // the new element goes at used, and a full array with no freed slot doubles, for example
        // from 8 to 16.
        val free = if (used == elements.size) elements.indexOf(REMOVED) else -1
        if (used == elements.size && free < 0) {
            elements = elements.copyOf(used * 2)
            links = links.copyOf(used * 2)
        }
        val slot = if (free >= 0) free else used++
        elements[slot] = element
        // The new slot becomes the last one: its next field is all ones (none), and its previous
        // field holds the old tail.
        links[slot] = (END shl 31) or tail.toLong()
        if (tail == Int.MAX_VALUE) head = slot else setNext(tail, slot)
        tail = slot
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        val next = ((links[slot] shr 31) and 0x7fffffffL).toInt()
        val previous = (links[slot] and 0x7fffffffL).toInt()
        if (previous == Int.MAX_VALUE) head = next else setNext(previous, next)
        // Only the previous field of the following slot is replaced, and its next field is kept.
        // For example, after adding a and then b, removing a sets head to 1 and slot 1's previous
        // field to Int.MAX_VALUE.
        if (next == Int.MAX_VALUE) tail = previous else links[next] = (links[next] and (0x7fffffffL shl 31)) or previous.toLong()
        elements[slot] = REMOVED
        return true
    }

    private fun setNext(slot: Int, next: Int) {
        links[slot] = (next.toLong() shl 31) or (links[slot] and 0x7fffffffL)
    }

    private fun indexOf(element: Any?): Int {
        var index = head
        while (index != Int.MAX_VALUE) {
            if (elements[index] == element) return index
            index = ((links[index] shr 31) and 0x7fffffffL).toInt()
        }
        return -1
    }

    private companion object {
        const val END = 0x7fffffffL
        val REMOVED = Any()
    }
}
