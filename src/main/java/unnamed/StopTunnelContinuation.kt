/*
 * Stops a tunnel in four steps and returns the value of the last one. It stops either through
 * StopServiceBlock on Dispatchers.IO when useTunnelService is set, or by calling Mobile.stop()
 * directly. It then waits 500 ms, deletes warp_masque.json from the directory named by
 * TunnelManager.getAddress, and finally runs ResetStateBlock on Dispatchers.IO. Labels 1, 2 and 3
 * mark a suspended stop, wait and reset, and each resume continues with the following step.
 */
package unnamed

import java.io.File
import tv.dalrimex.tunnel.mobile.Mobile
import kotlinx.coroutines.Dispatchers

class StopTunnelContinuation(
    @JvmField val service: TunnelManager,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as StopTunnelContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val continuation = StopTunnelContinuation(service, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        val manager = service
        var scope: TaskScope? = null
        // set once the pause after stopping has already run
        var paused = false
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    if (currentLabel != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    // Label 3 is the reset step, and its value becomes the result of the whole
                    // lambda.
                    return result
                }
                ResultSupport.throwOnFailure(result)
                paused = true
            } else {
                scope = value as TaskScope?
                ResultSupport.throwOnFailure(result)
            }
        } else {
            ResultSupport.throwOnFailure(result)
            scope = value as TaskScope?
            if (manager.useTunnelService) {
                value = scope
                label = 1
                // reading the field initializes the dispatcher holder
                Dispatchers.Default
                val outcome = CoroutineBuilders.withContext(Dispatchers.IO, StopServiceBlock(manager, null), this)
                // Any outcome that is not a suspension is mapped to Unit, because only suspension
                // matters before the wait.
                if ((if (outcome != suspended) Unit else outcome) == suspended) {
                    return suspended
                }
            } else {
                // Errors from the direct stop are caught and their failure value is discarded, so
                // the wait and the cleanup still run.
                try {
                    Mobile.stop()
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
        }
        if (!paused) {
            value = scope
            label = 2
            // The wait follows the stop on both paths, whether the service block or the direct
            // call did the stopping.
            if (CoroutineBuilders.delay(500L, this) == suspended) {
                return suspended
            }
        }
        try {
            // File.delete returns false for a missing file rather than throwing, and any thrown
            // error is caught here, so execution still reaches the reset.
            File(File(TunnelManager.getAddress(manager)), "warp_masque.json").delete()
        } catch (e: Throwable) {
            ResultSupport.createFailure(e)
        }
        value = null
        label = 3
        // reading the field initializes the dispatcher holder
        Dispatchers.Default
        val outcome = CoroutineBuilders.withContext(Dispatchers.IO, ResetStateBlock(manager, null), this)
        // A value returned by withContext is passed through unchanged. Otherwise the lambda
        // suspends, and the resume at label 3 returns the value.
        if (outcome != suspended) {
            return outcome
        }
        return suspended
    }

}
