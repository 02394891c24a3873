/*
 * Starts collecting TunnelVpnService.connectionState with a SwitchedCollector built from the view
 * model, in a coroutine that is not meant to finish normally. invoke runs the first step and
 * always reports suspension to its caller. If collect ever resumes this coroutine, the label 1
 * branch rethrows a failure or throws IllegalStateException.
 */
package unnamed

import tv.dalrimex.app.data.net.warp.TunnelVpnService
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class StartTunnelCoroutine(
    val service: MainViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    // сбор потока никогда не завершается, поэтому результат всегда «приостановлено»
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        (create(p2 as Continuation<Any?>, coroutineScope) as StartTunnelCoroutine).invokeSuspend(Unit)
        return SuspendState.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return StartTunnelCoroutine(service, completion)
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
            throw IllegalStateException("collect returned")
        }
        ResultSupport.throwOnFailure(result)
        val warp = TunnelVpnService.connectionState
        val id = SwitchedCollector(service, 2)
        // Set before collect so that a later resumption takes the label 1 branch rather than
        // starting a second collection.
        this.label = 1
        // The return value of collect is not checked; this step returns the suspended marker
        // either way.
        CoroutineBuilders.collect(warp, id, this)
        return suspended
    }
}
