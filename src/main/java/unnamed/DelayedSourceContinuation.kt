/*
 * Forwards every value of an upstream Flow into a SendChannel by collecting it with a
 * SendingCollector that wraps the channel. The collect call is started uninterceptedly on this
 * continuation with label already set to 1. A resume therefore finishes with Unit, and a failure
 * during collection is rethrown through throwOnFailure. The top-level function of the same name
 * collects a flow into a FlowCollector directly, without a channel.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel as EmissionTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector as EmissionCollector

@OptIn(InternalCoroutinesApi::class)
class DelayedSourceContinuation(
    completion: ContinuationHandle?,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val input: EmissionTarget<Any?>
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as DelayedSourceContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return DelayedSourceContinuation(completion, upstream, input)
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
            val collector = EmissionCollector(input)
            label = 1
            // Starting the suspend block with this object as its completion sends the block's
            // result or failure straight back into invokeSuspend.
            if ((suspend { upstream.collect(collector) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

}

internal suspend fun DelayedSourceContinuation(source: Flow<Any?>, input: FlowCollector<Any?>) {
    source.collect(input)
}
