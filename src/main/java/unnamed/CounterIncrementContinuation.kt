/*
 * Reads the counter from a MainViewModel, runs CounterIncrementBlock on it on Dispatchers.IO, and
 * then adds one to the view model's count. The increment runs after the IO block finishes. That
 * happens right away when withContext returns a value, or on the resume at label 1. create ignores
 * the scope argument because the body does not use it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class CounterIncrementContinuation(
    @JvmField val repo: MainViewModel,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as CounterIncrementContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return CounterIncrementContinuation(repo, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        val unit = Unit
        val model = repo
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val counter = model.counter()
            label = 1
            // reading the field initializes the dispatcher holder
            Dispatchers.Default
            val outcome = CoroutineBuilders.withContext(Dispatchers.IO, CounterIncrementBlock(counter, null), this)
            // Any outcome that is not a suspension is mapped to Unit, so this checks only for
            // suspension and the block's value is not used.
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        model.setCount(model.getCount() + 1)
        return unit
    }

}
