/*
 * Waits for the owner view's pendingTasks.await to finish, then completes with Unit and drops
 * whatever the await produced. invoke starts a fresh copy built through create. label 0 means the
 * await has not begun, and label 1 means this call is its resume.
 */
package unnamed

class ContextAwaitCoroutine(
    @JvmField val owner: ComposeViewOwner,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as ContextAwaitCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return ContextAwaitCoroutine(owner, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        val unit = Unit
        // On resume, a failed await is rethrown and a successful one ends with Unit.
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return unit
        }
        ResultSupport.throwOnFailure(result)
        val view = owner.view
        label = 1
        val awaited = view.pendingTasks.await(this)
        // Any non-suspended result is folded into Unit first, so only the suspension marker makes
        // this return early.
        if ((if (awaited !== suspended) unit else awaited) === suspended) {
            return suspended
        }
        return unit
    }
}
