package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Loads the listing for category off the main path and publishes it to state. create ignores the
 * scope value because the body never reads it.
 */
class ListingLoader(
    @JvmField val viewModel: MainViewModel,
    completion: ContinuationHandle?,
    @JvmField val state: ObservableValue,
    @JvmField val category: String
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var state2: ObservableValue? = null

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as ListingLoader).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val name = category
        val target = state
        return ListingLoader(viewModel, completion, target, name)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        var outcome = result
        val target: ObservableValue?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = state2
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            target = state
            // Locals do not survive a suspension, so the target is kept in state2 and read back in
            // the label-1 branch.
            state2 = target
            label = 1
            val model = viewModel
            val name = category
            // The selected ids are read before the dispatcher switch. A selection change during
            // the query does not affect this load.
            val starred = model.getSelectedIds()
            val repository = model.listingRepository
            val loaded = CoroutineBuilders.withContext(Dispatchers.Default, ListQueryBlock(repository, name, starred, 10000, null), this)
            if (loaded == suspended) {
                return suspended
            }
            outcome = loaded
        }
        // outcome is either withContext's direct return or the resumed result. It may be null, and
        // null is passed on to setValue.
        target!!.setValue(outcome as List<*>?)
        return Unit
    }

}
