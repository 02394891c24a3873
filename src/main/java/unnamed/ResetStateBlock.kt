package unnamed

/**
 * After the registration is gone (run by StopTunnelContinuation): the manager forgets its state and
 * the host it probed; returns the state.
 */
class ResetStateBlock(
    @JvmField val manager: TunnelManager,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as ContinuationHandle?, p1) as ResetStateBlock).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return ResetStateBlock(manager, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        resumed.getOrThrow()
        manager.state = ConnectionState3.OFF
        manager.cachedHost = null
        return manager.state
    }
}
