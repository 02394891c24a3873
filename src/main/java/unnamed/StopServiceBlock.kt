/*
 * A suspend block that sends TunnelVpnService an Intent with ACTION_STOP through the manager's
 * context. invoke builds a fresh copy through create and runs it at once.
 */
package unnamed

import android.content.Intent
import tv.dalrimex.app.data.net.warp.TunnelVpnService

/** Asks the running tunnel service to tear the tunnel down and stop (run by StopTunnelContinuation). */
class StopServiceBlock(
    @JvmField val manager: TunnelManager,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is the completion and the first is passed as create's value, which
        // create ignores.
        return (create(p2 as ContinuationHandle?, p1) as StopServiceBlock).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return StopServiceBlock(manager, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // Rethrows a failure the block was resumed with before any Intent is sent.
        resumed.getOrThrow()
        val context = manager.context
        // The block's result is whatever startService returns.
        return context.startService(Intent(context, TunnelVpnService::class.java).setAction(TunnelVpnService.ACTION_STOP))
    }
}
