package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The number of collectors of a shared flow, published as a shared flow of Int. The constructor
 * takes the replay, total buffer capacity and overflow policy of the published flow.
 */
internal class SubscriptionCounter private constructor(
    private val counts: MutableSharedFlow<Int>,
) : SharedFlow<Int> by counts {
    private var count = 0

    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow<Int>(replay, (bufferCapacity - replay).coerceAtLeast(0), onBufferOverflow))

    fun reset(count: Int) = synchronized(this) {
        this.count = count
        counts.tryEmit(count)
    }

    fun update(delta: Int) = synchronized(this) {
        count += delta
        counts.tryEmit(count)
    }
}
