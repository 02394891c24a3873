/*
 * Runs one suspending step. It reads the repository's source as a MessageSource, wraps it in a
 * CollectBlock and hands it to Supervisors.runScope. invoke starts a fresh copy built through
 * create. label 0 means the call has not been made yet, and label 1 means it has.
 */
package unnamed

class CollectFlowCoroutine(
    @JvmField val repository: Repository2,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as CollectFlowCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return CollectFlowCoroutine(repository, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        // A resume with label 1 rethrows any failure and otherwise returns the value runScope
        // delivered. Any label other than 0 or 1 throws.
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return result
        }
        ResultSupport.throwOnFailure(result)
        val f = repository.source as MessageSource?
        label = 1
        val collected = Supervisors.runScope(CollectBlock(f, null), this)
        // The suspension marker is passed up so the caller suspends as well. Any other value is
        // the finished result.
        if (collected === suspended) {
            return suspended
        }
        return collected
    }
}
