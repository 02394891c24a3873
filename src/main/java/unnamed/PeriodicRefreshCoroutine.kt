/*
 * Makes a single call to LazyListState.refresh with the repository and the argument 2, then
 * completes with Unit; nothing here repeats the call. invoke starts a fresh copy built by create.
 * Label 0 sets label to 1 before the call, so a resume rethrows any failure from the refresh and
 * otherwise returns Unit.
 */
package unnamed

class PeriodicRefreshCoroutine(
    @JvmField val repository: LazyListState,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as PeriodicRefreshCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return PeriodicRefreshCoroutine(repository, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            label = 1
            if (LazyListState.refresh(repository, 2, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
