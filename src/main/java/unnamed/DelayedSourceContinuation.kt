package unnamed

/**
 * Suspend lambda that collects upstream into an EmissionCollector wrapping input. It completes
 * when upstream collection completes.
 */
class DelayedSourceContinuation(
    completion: ContinuationHandle?,
    @JvmField val upstream: UpstreamFlow,
    @JvmField val input: EmissionTarget
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as DelayedSourceContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // The scope value is ignored because the body never uses it.
        return DelayedSourceContinuation(completion, upstream, input)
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
            val collector = EmissionCollector(input)
            // Set before collect so that a suspended collection resumes only to rethrow a failure.
            label = 1
            if (upstream.collect(collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

}
