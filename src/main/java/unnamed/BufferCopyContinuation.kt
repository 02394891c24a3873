/*
 * Walks a chain of slots in a CoverageCalculator's state and emits each slot's buffer through a
 * YieldScope, one element per resume, in the manner of a sequence builder. The first run starts at
 * the table's index. Each step sets the IndexCursor to the current slot, saves the next slot and
 * the loop locals in fields, and suspends in emit. A resume reloads those fields and continues
 * from the saved slot. The walk ends with Unit when the slot equals Int.MAX_VALUE.
 */
package unnamed

class BufferCopyContinuation(
    @JvmField val coverage: CoverageCalculator,
    @JvmField val writer: IndexCursor,
    completion: ContinuationHandle?
) : RestrictedSuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var cursor: IndexCursor? = null

    @JvmField
    var owner: CoverageCalculator? = null

    @JvmField
    var offsets: LongArray? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: ContinuationHandle? = null

    /**
     * Builds a fresh instance bound to the given scope and starts it, so each call begins a new
     * walk at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val yielder = p1 as YieldScope?
        return (create(p2 as ContinuationHandle?, yielder) as BufferCopyContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val continuation = BufferCopyContinuation(coverage, writer, completion)
        continuation.scope = value as ContinuationHandle?
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        val position: Int
        val entries: LongArray
        val source: CoverageCalculator
        val target: IndexCursor
        val yielder: YieldScope
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Label 1 means an emit has returned, so the slot and the arrays are reloaded from the
            // fields saved before suspending.
            position = index
            entries = offsets!!
            source = owner!!
            target = cursor!!
            yielder = scope as YieldScope
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            yielder = scope as YieldScope
            source = coverage
            val table = source.state
            entries = table.offsets
            position = table.index
            target = writer
        }
        if (position != Int.MAX_VALUE) {
            // bits 31 and up of an entry hold the slot that follows it
            val next = (entries[position] shr 31 and 0x7fffffffL).toInt()
            target.index = position
            val element = source.state.buffers[position]
            scope = yielder
            cursor = target
            owner = source
            offsets = entries
            index = next
            // Label is set before emit so that the resume takes the reload branch instead of
            // restarting from the table's index.
            label = 1
            yielder.emit(this, element)
            return suspended
        }
        return Unit
    }

}
