/*
 * Works as a small state machine. Label 0 compares and stores the value and starts the reload,
 * label 1 resumes after the reload, and label 2 resumes after the 90 ms delay. The launching scope
 * travels in the scope field across each suspension. A reload that throws or returns a failure
 * does not stop the sequence: the error is caught, and the delay and the focus request still
 * follow.
 */
package unnamed

/**
 * Stores a new value into state, reloads the session, waits 90 ms, then asks focus for unsubscribe.
 */
class DebouncedSaveCoroutine(
    @JvmField val newValue: String?,
    @JvmField val state: MutableState<String?>,
    @JvmField val repository: LazyListState,
    @JvmField val unsubscribe: FocusRequester,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0
    /**
     * Set by create to the scope handed to invoke. It is written back before each suspension so
     * that a resume can restore it.
     */
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as DebouncedSaveCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val repository = this.repository
        val unsubscribe = this.unsubscribe
        val coroutine = DebouncedSaveCoroutine(newValue, state, repository, unsubscribe, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        var currentScope: CoroutineScopeHandle? = null
        var delayed = false
        when (step) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                currentScope = scope as CoroutineScopeHandle?
                val colorSet = ChannelScreens.colorSet
                val state = this.state
                val current = state.getValue() as String?
                val newValue = this.newValue
                // An unchanged value returns at once. There is no reload and no delay, and
                // no focus is requested.
                if (newValue == current) {
                    return Unit
                }
                // The state is written before the reload, so readers already see the new value
                // during the reload and the delay. For example, "ab" becomes "abc" at once.
                state.setValue(newValue)
                val repository = this.repository
                try {
                    scope = currentScope
                    label = 1
                    if (LazyListState.reload(repository, 0, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            // This is the resume after the reload. A failed reload result is caught here, and the
            // flow goes on to the delay.
            1 -> {
                currentScope = scope as CoroutineScopeHandle?
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            // This is the resume after the delay. delayed skips a second wait and goes straight to
            // the focus request.
            2 -> {
                ResultSupport.throwOnFailure(result)
                delayed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!delayed) {
            scope = currentScope
            label = 2
            if (CoroutineBuilders.delay(90L, this) === suspended) {
                return suspended
            }
        }
        val unsubscribe = this.unsubscribe
        try {
            // A throw from requestFocus is caught, so the coroutine still ends with Unit.
            FocusRequester.requestFocus(unsubscribe)
        } catch (e: Throwable) {
            ResultSupport.createFailure(e)
        }
        return Unit
    }
}
