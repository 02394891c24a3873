package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the setup wizard keyed on the import's state: a finished import moves to the last
 * step; a running or failed one to the processing step (which shows the error with a retry).
 */
class g3(
    private val processing: Boolean,
    private val status: PlaylistProgress?,
    private val viewModel: MainViewModel,
    private val step: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        when {
            viewModel.syncFinished.value == true -> step.value = SetupStep.DONE
            processing || viewModel.syncError.value != null -> step.value = SetupStep.PROCESSING
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
