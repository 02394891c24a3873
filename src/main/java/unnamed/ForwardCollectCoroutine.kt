/*
 * Runs source once as a resumable state machine, with the collector and a FlowValue wrapping
 * sharedFlow's current value as its arguments. invoke builds a fresh copy through create and
 * starts invokeSuspend with itself as the continuation. Label 0 is the first run. Label 1 means
 * source suspended and has now resumed, so the step only rethrows a failure and finishes with
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

class ForwardCollectCoroutine(
    source: Function3<Any?, Any?, Any?, Any?>,
    val collector: FlowReceiver,
    val sharedFlow: FlowSource,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val source: SuspendLambda = source as SuspendLambda

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, coroutineScope) as ForwardCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ForwardCollectCoroutine(source as Function3<Any?, Any?, Any?, Any?>, collector, sharedFlow, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // The value is read once here, before source runs, and source receives it wrapped in a
            // new FlowValue.
            val request = FlowValue(sharedFlow.current)
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of calling source again.
            this.label = 1
            if ((source as Function3<Any?, Any?, Any?, Any?>).invoke(collector, request, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
