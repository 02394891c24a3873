/*
 * Drives an animated scroll on a LazyListState using a FloatMapper received as the lambda's
 * argument. The first run wraps the mapper and the state in a ScrollTarget and reads the density
 * from the layout held in the state's stateHolder. It then calls animateScroll with pageIndex,
 * pageCount and 100. Label 1 means the animation suspended, and the resume only rethrows a failure
 * before returning Unit.
 */
package unnamed

class PlaylistLoadContinuation2(
    @JvmField val manager: LazyListState,
    @JvmField val pageIndex: Int,
    @JvmField val pageCount: Int,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mapper = p1 as FloatMapper?
        return (create(p2 as ContinuationHandle?, mapper) as PlaylistLoadContinuation2).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val continuation = PlaylistLoadContinuation2(manager, pageIndex, pageCount, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val mapper = value as FloatMapper
            val session = manager
            val scroller = ScrollTarget(mapper, session, 1)
            // The density is read once, before the animation starts, and that single value is
            // passed into the call.
            val density = (session.stateHolder.value as LayoutScope2).density
            label = 1
            if (ScrollAnimationUtils.animateScroll(scroller, pageIndex, pageCount, 100, density, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

}
