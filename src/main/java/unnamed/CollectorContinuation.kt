/*
 * Runs a FlowSource's collectTo with the CoroutineContextHolder received as the lambda's argument,
 * and finishes with Unit once that collection completes. create stores the argument in value, and
 * invokeSuspend reads it on the first run. Label 1 marks that collectTo suspended, so a resume
 * only rethrows a failure and returns.
 */
package unnamed

class CollectorContinuation(
    @JvmField val collector: FlowSource,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val holder = p1 as CoroutineContextHolder?
        return (create(p2 as ContinuationHandle?, holder) as CollectorContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val continuation = CollectorContinuation(collector, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val holder = value as CoroutineContextHolder
            // Set before the call so that, if collectTo suspends, the resume goes straight to the
            // end instead of collecting a second time.
            label = 1
            if (collector.collectTo(holder, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
