package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Effect of the setup wizard keyed on its processing flag: while it runs, the app's import banner knows. */
class WizardProcessingEffect(private val viewModel: MainViewModel, completion: Continuation<*>?, private val processing: Boolean) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        if (processing) viewModel.setImporting(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
