package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Producer of the hidden-groups dialog's list (produceState keyed on the hidden count): the hidden groups, sorted. */
class Kr(private val viewModel: MainViewModel, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val producer = scope as ProduceStateScope
        val body: suspend () -> Unit = { producer.value = viewModel.hiddenGroups() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
